package com.sellelor.type;

public enum Role_enum {
  ADMIN("admin"),
  DISABLED("disabled"),
  USER("user"),
  // Returned by safeValueOf for raw values this client does not know
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Role_enum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive. Any unmatched input, including null, gives $UNKNOWN
   * instead of throwing.
   */
  public static Role_enum safeValueOf(String rawValue) {
    for (Role_enum e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
