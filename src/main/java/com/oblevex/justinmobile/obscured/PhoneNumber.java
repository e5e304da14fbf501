/*
 * Mutable holder for a phone number split into country code, number, extension and label, all
 * optional strings. equals and hashCode compare all four fields with null-safe checks, so
 * instances are equal only when every field matches, label included. toString leaves out extension
 * and label.
 */
package com.oblevex.justinmobile.obscured;

public class PhoneNumber {

  public String countryCode;
  public String number;
  public String extension;
  public String label;

  public PhoneNumber() {
  }

  public PhoneNumber(String number) {
    this(null, number, null, null);
  }

  public PhoneNumber(String countryCode, String number, String extension, String label) {
    this.countryCode = countryCode;
    this.number = number;
    this.extension = extension;
    this.label = label;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // The check requires an exact class match rather than instanceof, so a subclass instance never
    // equals a PhoneNumber.
    if (o == null || PhoneNumber.class != o.getClass()) {
      return false;
    }

    PhoneNumber that = (PhoneNumber) o;

    if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null) {
      return false;
    }
    if (number != null ? !number.equals(that.number) : that.number != null) {
      return false;
    }
    if (extension != null ? !extension.equals(that.extension) : that.extension != null) {
      return false;
    }
    return label != null ? label.equals(that.label) : that.label == null;

  }

  @Override
  public int hashCode() {
    // Combines the same four fields equals uses with a multiplier of 31, counting null as 0, so
    // equal objects get equal hashes.
    int result = countryCode != null ? countryCode.hashCode() : 0;
    result = 31 * result + (number != null ? number.hashCode() : 0);
    result = 31 * result + (extension != null ? extension.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Without a country code only the number is returned, which may be null. Otherwise the result
    // is "+" then the country code then the number with no separator; "1" and "5551234" give
    // "+15551234".
    if (countryCode == null) {
      return number;
    }
    return "+" + countryCode + number;
  }
}
