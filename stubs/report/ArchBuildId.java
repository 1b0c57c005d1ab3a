// Stand-in for Crashlytics' report BuildIdMappingForArch (value object).
package report;

public class ArchBuildId {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public ArchBuildId(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
