/*
 * Splits a phone number string into a country code and a local number using a supplied list of
 * country codes.
 */
package com.oblevex.justinmobile.obscured;

import androidx.annotation.NonNull;

import java.util.List;

public class PhoneNumberParser {

    public static PhoneNumber parsePhoneNumber(@NonNull String phoneNumber, @NonNull List<CountryCodes.CountryCode> countryCodes) {
        PhoneNumber parsedNumber = new PhoneNumber();
        // For example, "+1 (555) 123-4567" becomes "+15551234567".
        phoneNumber = phoneNumber.replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        if (!phoneNumber.startsWith("+")) {
            parsedNumber.setNumber(phoneNumber);
        } else {
            try {
                for (int i = 0; i < countryCodes.size(); i++) {
                    CountryCodes.CountryCode countryCode = countryCodes.get(i);
                    // The first code in list order whose digits follow the plus wins, so a code
                    // that is a prefix of a longer one must come after it. With code 1, the
                    // example yields the number 5551234567.
                    if (phoneNumber.startsWith("+" + countryCode.countryCode)) {
                        String number = phoneNumber.substring(countryCode.countryCode.length() + 1, phoneNumber.length());
                        parsedNumber.setCountryCode(countryCode.countryCode);
                        parsedNumber.setNumber(number);
                        parsedNumber.setExtension(countryCode.extension);
                        parsedNumber.setLabel(countryCode.label);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
        // Without a leading plus only the number is set; with no match, or after a swallowed
        // exception, the object is returned as filled so far.
        return parsedNumber;
    }
}
