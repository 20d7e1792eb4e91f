/*
 * Holds one key and value pair for a detail list row, with a boolean isHindi flag; the fields are
 * set once in the constructor and then read through the getters.
 */
package velneria.amit.com.velneria;

public class DetailBean {
    String Key;
    String Value;
    boolean isHindi;

    public DetailBean(String key,String value,boolean _isHindi){
        this.Key=key;
        this.Value=value;
        isHindi=_isHindi;
    }

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
    public boolean getIsHindi(){
        return isHindi;
    }
}
