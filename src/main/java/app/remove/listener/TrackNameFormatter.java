/*
 * Turns a media Format into a readable track name. a first settles a track type from the sample
 * MIME type, or, when that gives -1, from the codecs and then the dimensions, channel count and
 * sample rate; type 2 is named from role, resolution and bitrate, type 1 from language, channel
 * layout and bitrate, and any other type from language alone. The helpers return an empty string
 * when they have nothing to add, and joinNonEmpty merges only the non-empty parts with the
 * exo_item_list template, so missing fields leave no stray separators.
 */
package app.remove.listener;

import android.content.res.Resources;
import android.text.TextUtils;

import app.remove.listener.y_2;

import java.util.Locale;
import java.util.Objects;

import platform.DeviceInfo;

import playback.MimeTypeUtil;
import com.google.android.exoplayer2.Format;

import ixvelio.app.remove.R;

/** Builds display names for media tracks from their format. */
public final class TrackNameFormatter implements y_2 {
  public final Resources resources;

  public TrackNameFormatter(Resources resources) {
    // A null Resources fails here rather than at the first label lookup.
    Objects.requireNonNull(resources);
    this.resources = resources;
  }

  @Override
  public final String a(Format format) {
    int trackType;
    String trackName;

    int sampleType = MimeTypeUtil.getTrackType(format.sampleMimeType);
    int height = format.height;
    int channelCount = format.channelCount;
    int width = format.width;

    if (sampleType == -1) {
      // Infer the track type from the codecs, then from the format's dimensions or audio values
      String videoMimeType = null;
      String codecs = format.codecs;
      if (codecs != null) {
        // Splits on commas with any spaces around them, so "a, b" gives "a" and "b"; an empty
        // codecs string gives no entries.
        String[] codecList =
            TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
        for (String codec : codecList) {
          String mimeType = MimeTypeUtil.getMediaMimeType(codec);
          // The first codec with a video MIME type wins and makes the type 2; the audio scan below
          // runs only when none is found.
          if (mimeType != null && MimeTypeUtil.isVideo(mimeType)) {
            videoMimeType = mimeType;
            break;
          }
        }
      }
      if (videoMimeType == null) {
        String audioMimeType = null;
        if (codecs != null) {
          String[] codecList =
              TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
          for (String codec : codecList) {
            String mimeType = MimeTypeUtil.getMediaMimeType(codec);
            if (mimeType != null && MimeTypeUtil.isAudio(mimeType)) {
              audioMimeType = mimeType;
              break;
            }
          }
        }
        // Order matters: an audio codec gives 1 even when width or height is set; otherwise any
        // known dimension gives 2, then any channel count or sample rate gives 1, and with none of
        // these the type stays -1.
        if (audioMimeType != null) {
          trackType = 1;
        } else if (width != -1 || height != -1) {
          trackType = 2;
        } else if (channelCount != -1 || format.sampleRate != -1) {
          trackType = 1;
        } else {
          trackType = -1;
        }
      } else {
        trackType = 2;
      }
    } else {
      trackType = sampleType;
    }

    // The resolution part is filled only when both width and height are known; otherwise it is
    // empty and joinNonEmpty drops it.
    if (trackType == 2) {
      // Resolution label
      String resolutionLabel =
          width != -1 && height != -1
              ? resources.getString(R.string.exo_track_resolution, width, height)
              : "";

      String[] strings = {getRoleLabel(format), resolutionLabel, getBitrateLabel(format)};
      trackName = joinNonEmpty(strings);
    } else if (trackType == 1) {
      String channelCountLabel = "";

      // Channel labels: 1 is mono, 2 stereo, 6 or 7 the 5.1 label, 8 the 7.1 label, and any other
      // count of 3 or more generic surround; -1 or a count below 1 gives no label.
      if (channelCount != -1 && channelCount >= 1) {

        if (channelCount != 1) {
          if (channelCount != 2) {
            if (channelCount != 6 && channelCount != 7) {
              if (channelCount != 8) {
                Resources resources1 = this.resources;
                channelCountLabel = resources1.getString(R.string.exo_track_surround);
              } else {
                Resources resources2 = this.resources;
                channelCountLabel = resources2.getString(R.string.exo_track_surround_7_point_1);
              }
            } else {
              Resources resources3 = this.resources;
              channelCountLabel = resources3.getString(R.string.exo_track_surround_5_point_1);
            }
          } else {
            Resources resources4 = this.resources;
            channelCountLabel = resources4.getString(R.string.exo_track_stereo);
          }
        } else {
          Resources resources5 = this.resources;
          channelCountLabel = resources5.getString(R.string.exo_track_mono);
        }
      }

      String[] strings = {getLanguageLabel(format), channelCountLabel, getBitrateLabel(format)};
      trackName = joinNonEmpty(strings);
    } else {
      // Any type other than 1 or 2, including -1, gets only the language label.
      trackName = getLanguageLabel(format);
    }

    // An empty name, as when no part had anything to show, falls back to exo_track_unknown.
    return trackName.length() == 0
        ? resources.getString(R.string.exo_track_unknown)
        : trackName;
  }

  public final String getBitrateLabel(Format format) {
    int bitrate = format.bitrate;
    // The bitrate is divided by 1,000,000 as a float, so 2500000 reaches the exo_track_bitrate
    // template as 2.5; -1 marks it unknown and gives an empty label.
    return bitrate == -1
        ? ""
        : resources.getString(R.string.exo_track_bitrate, (float) bitrate / 1000000.0f);
  }

  public final String getLanguageLabel(Format format) {
    String language = format.language;
    String languageLabel = "";
    // Empty tags and "und" give no language text, leaving only role or the format label.
    if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
      // Below SDK 21 the tag goes to the Locale constructor as a bare language instead of being
      // parsed as a tag.
      Locale languageLocale =
          DeviceInfo.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
      Locale displayLocale =
          DeviceInfo.SDK_INT >= 24
              ? Locale.getDefault(Locale.Category.DISPLAY)
              : Locale.getDefault();
      languageLabel = languageLocale.getDisplayName(displayLocale);

      if (!TextUtils.isEmpty(languageLabel)) {
        try {
          // Upper-cases the first code point, not the first char, so a name starting with a
          // surrogate pair stays whole; the rest keeps its case.
          int firstCodePointLength = languageLabel.offsetByCodePoints(0, 1);
          String firstChar =
              languageLabel.substring(0, firstCodePointLength).toUpperCase(displayLocale);
          languageLabel = firstChar + languageLabel.substring(firstCodePointLength);
        } catch (IndexOutOfBoundsException e) {
          // Keeps the label as it is
        }
      }
    }

    String roleLabel = getRoleLabel(format);
    String languageRoleLabel = joinNonEmpty(languageLabel, roleLabel);

    // Falls back to the format's label when there is no language or role text
    if (TextUtils.isEmpty(languageRoleLabel)) {
      String formatTitle = format.label;
      if (!TextUtils.isEmpty(formatTitle)) {
        languageRoleLabel = formatTitle;
      }
    }

    return languageRoleLabel;
  }

  public final String getRoleLabel(Format format) {
    String roleLabel = "";
    // Each set role bit appends its label in a fixed order: alternate (2), supplementary (4),
    // commentary (8), then closed captions when any bit of 1088 is set.
    if ((format.roleFlags & 2) != 0) {
      roleLabel = resources.getString(R.string.exo_track_role_alternate);
    }
    if ((format.roleFlags & 4) != 0) {
      roleLabel =
          joinNonEmpty(
              roleLabel, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((format.roleFlags & 8) != 0) {
      roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_commentary));
    }
    return (format.roleFlags & 1088) != 0
        ? joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_closed_captions))
        : roleLabel;
  }

  public final String joinNonEmpty(String... labels) {
    String result = "";
    for (String label : labels) {
      // Empty labels are skipped, so ("", "A", "B") gives "A" first and then exo_item_list applied
      // to "A" and "B".
      if (label.length() <= 0) {
        continue;
      }

      if (TextUtils.isEmpty(result)) {
        result = label;
      } else {
        result = resources.getString(R.string.exo_item_list, result, label);
      }
    }
    return result;
  }
}
