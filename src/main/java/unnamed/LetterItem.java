/*
 * A mutable holder that pairs one list value with its index letter. Both fields are null until
 * set.
 */
package unnamed;

/** A list entry under its index letter ("A" to "Z", or "#"). */
public class LetterItem<T> {
    private T data;
    private String letter;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
