/*
 * Holds a resource's int id, name and character string as a mutable bean; the constructor sets all
 * three fields, and each field has a getter and a setter.
 */
package tv.velnelin.live.common.bean;

public class Expression {
    private int resId;
    private String resName;
    private String resChars;

    /**
     * No values are checked, so a null name or null chars are stored as given.
     */
    public Expression(int resId, String resName, String resChars) {
        this.resId = resId;
        this.resName = resName;
        this.resChars = resChars;
    }

    public String getResChars() {
        return resChars;
    }

    public int getResId() {
        return resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResChars(String resChars) {
        this.resChars = resChars;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
