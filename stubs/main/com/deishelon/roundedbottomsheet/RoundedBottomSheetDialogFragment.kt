// Stand-in for the RoundedBottomSheet library: a material BottomSheetDialogFragment.
package com.deishelon.roundedbottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Empty here; the library class also sets its rounded-corner dialog theme.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment()
