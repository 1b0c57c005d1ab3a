// Stand-in for Crashlytics' report Execution.Signal (value object).
package report;

public class SignalInfo {
    public final String name;
    public final String code;
    public final Long address;

    public SignalInfo(String name, String code, Long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
