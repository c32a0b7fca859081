// Stand-in for CountryPicker (com.sahooz.library.countrypicker), which Maven does not serve.
package com.sahooz.library.countrypicker;

/** Languages the picker can show country names in. */
public enum Language {
    SIMPLIFIED_CHINESE,
    TRADITIONAL_CHINESE,
    ENGLISH
}
