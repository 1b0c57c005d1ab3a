// Stand-in for kotlin.random.Random under its shrunk name; it hands on to the Kotlin class.
package j9;

public abstract class d_2 extends kotlin.random.Random {
}
