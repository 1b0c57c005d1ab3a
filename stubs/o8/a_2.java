// Stand-in for RxJava's Action.
package o8;

public interface a_2 extends io.reactivex.functions.Action {
}
