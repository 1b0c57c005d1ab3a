/*
 * Single-method callback: one handler serves every clickable view and branches on sourceId.
 */
package click;

/**
 * Receives the clicks of a binding's views by the source id given to their listener.
 */
public interface EditClickHandler {
    void onClick(int sourceId);
}
