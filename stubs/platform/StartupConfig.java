// Stand-in for firebase StartupTime: only whether one is given matters.
package platform;

public class StartupConfig {
}
