/*
 * Wraps android.util.Log with a fixed tag and a precomputed prefix. The first constructor builds
 * the prefix, such as "[a,b] ", and finds the lowest loggable level from 2 to 7, or 8 when none is
 * loggable. debug then logs only if that level is at most 3. The second constructor just stores
 * its three values, and toString prints them only for that kind.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

/** Logs debug messages under a tag, with an optional bracketed prefix. */
public final class TaggedLogger {

  /** 0 for a logger built from a tag and prefix parts, 1 for a plain value holder. */
  public final int kind;
  @NonNull public final String tag;
  @NonNull public final String prefix;
  public final int level;

  public TaggedLogger(String tag, String[] tags) {
    kind = 0;
    String prefixValue;
    if (tags.length == 0) {
      prefixValue = "";
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      for (int i = 0; i < tags.length; i++) {
        String tag2 = tags[i];
        // The builder starts with '[' at length 1, so no comma goes before the first part. An
        // empty first part also suppresses the next comma: {"", "b"} gives "[b] ".
        if (sb.length() > 1) {
          sb.append(",");
        }
        sb.append(tag2);
      }
      prefixValue = sb.append("] ").toString();
    }
    prefix = prefixValue;
    this.tag = tag;
    // The prefix is built before this check, so an over-long tag throws only after that work.
    if (tag.length() <= 23) {
      // lowest level that is loggable for this tag
      int level = 2;
      // Stops at the first loggable level. Level 8 means nothing is loggable, which makes debug a
      // no-op.
      while (true) {
        if (level > 7 || Log.isLoggable(this.tag, level)) break;
        level++;
      }
      this.level = level;
      return;
    }
    throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
  }

    public void debug(String message, Object... params) {
    if (level <= 3) {
      // Formatting happens only when arguments are given, so a message with a literal % and no
      // params is logged unchanged.
      if (params.length > 0) {
        message = String.format(Locale.US, message, params);
      }

      message = prefix.concat(message);

      Log.d(tag, message);
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 1:
        return tag + "-" + prefix + "-" + level;
      default:
        return super.toString();
    }
  }

  /**
   * Does no tag-length check and no level lookup.
   */
  public TaggedLogger(String tag, int level, String prefix) {
    kind = 1;
    this.tag = tag;
    this.prefix = prefix;
    this.level = level;
  }

}
