package velneria.amit.com.velneria;

/**
 * String checks used by the search screen's fields and its call and SMS dialogs.
 */
public class TextUtils {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    // A mobile number is exactly ten digits
    public static boolean isValidMobileNo(String number) {
        return number != null && number.matches("[0-9]{10}");
    }
}
