/*
 * Receives the chosen country's name, code, dial code and flag drawable resource id.
 */
package com.zalsavex.driver.app.ui.countrypicker;

public interface CountryPickerListener {
    public void onSelectCountry(String name, String code, String dialCode,
                                int flagDrawableResID);
}
