/*
 * What a ModalDialog does when Back or Escape is released, such as asking JS to close it.
 */
package unnamed;

public interface BackAction {
    void invoke();
}
