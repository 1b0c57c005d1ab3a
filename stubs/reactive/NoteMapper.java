// Stand-in for RxJava's Single (the app names it reactive.NoteMapper).
package reactive;

public abstract class NoteMapper extends io.reactivex.Single {
}
