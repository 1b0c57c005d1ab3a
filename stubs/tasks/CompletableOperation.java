// Stand-in for Play services' Task, under the name MultiTypeHolder's continuation returns.
package tasks;

public interface CompletableOperation extends Operation {
}
