/*
 * Three negative-button listeners that only dismiss their dialog. Each delegates to the one shared
 * closeDialog listener.
 */
package com.talnenia.connect.admin.views.main.fragment

import android.content.DialogInterface

private val closeDialog = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

object BlockAnotherDialogNegativeClick : DialogInterface.OnClickListener by closeDialog

object FirstBlockDialogNegativeClick : DialogInterface.OnClickListener by closeDialog

object UnBlockDialogNegativeClick : DialogInterface.OnClickListener by closeDialog
