package guideline

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/**
 * The anime picker's guideline: which photos make good anime pictures. Each showing counts in
 * SHOW_ANIME_IMAGE_PICKER_GUIDELINE_COUNTER, which the picker reads to stop showing it.
 */
class AnimeGuidelineDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState == null) {
            val preferences = requireContext().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            val shown = preferences.getInt("SHOW_ANIME_IMAGE_PICKER_GUIDELINE_COUNTER", 0)
            preferences.edit().putInt("SHOW_ANIME_IMAGE_PICKER_GUIDELINE_COUNTER", shown + 1).apply()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.anime_guideline_title)
            .setMessage(R.string.anime_guideline_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
