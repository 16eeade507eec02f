/*
 * Lets LiveData observers see a value while only the first getContentIfNotHandled() caller acts on
 * it; the flag lives in the instance, so every holder of the same Event shares it.
 */
package smartservice.mx.fielderagent.model.generics;

/**
 * Wraps a value that is exposed through LiveData but should be acted on once, such as a message
 * or a navigation result. Written in Java so Kotlin callers can use both getContentIfNotHandled()
 * and the contentIfNotHandled property form.
 */
public class Event<T> {
    private final T content;
    /**
     * Only ever set to true; peekContent() never touches it.
     */
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    /**
     * Returns the content the first time and null on every later call.
     */
    public T getContentIfNotHandled() {
        // Null content also yields null on the first call, so a caller cannot tell it from a
        // handled event.
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    public T peekContent() {
        return content;
    }
}
