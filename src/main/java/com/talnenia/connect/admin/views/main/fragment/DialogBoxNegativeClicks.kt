package com.talnenia.connect.admin.views.main.fragment

import android.content.DialogInterface

private val closeDialog = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

object DialogBoxNegativeClick2 : DialogInterface.OnClickListener by closeDialog

object DialogBoxNegativeClick4 : DialogInterface.OnClickListener by closeDialog

object UnBlockDialogBoxNegativeClick2 : DialogInterface.OnClickListener by closeDialog
