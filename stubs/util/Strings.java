// Stand-in for the outlined string concatenation under a second name (see strings.StringConcat).
package util;

import strings.StringConcat;

public final class Strings extends StringConcat {
}
