/*
 * Wraps an int level; equality and hash use that int alone, and the text form is the name from
 * nameOf.
 */
package com.evrimex.colors.oppo.engine;

public final class QualityLevel {
  public static final QualityLevelCompanion Companion = new QualityLevelCompanion();
  public final int level;

  public QualityLevel(int level) {
    this.level = level;
  }

  /**
   * Maps 0 to 3 onto None, Low, Medium and High; any other value, such as 4 or -1, gives Unknown.
   */
  public static String nameOf(int i) {
    QualityLevelCompanion companion = Companion;
    companion.getClass();
    if (i == 0) {
      return "None";
    }
    companion.getClass();
    if (i == 1) {
      return "Low";
    }
    companion.getClass();
    if (i == 2) {
      return "Medium";
    }
    companion.getClass();
    if (i == 3) {
      return "High";
    }
    return "Unknown";
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof QualityLevel) {
      return this.level == ((QualityLevel) other).level;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.level;
  }

  @Override
  public final String toString() {
    return QualityLevel.nameOf(this.level);
  }
}
