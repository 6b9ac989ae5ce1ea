package com.velrobex.yunocalendar.revamp.ui.changepassword

import android.content.DialogInterface

/** The "password changed" dialog: its OK closes the screen. */
class ChangePasswordDialogListener(private val viewModel: ChangePasswordViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        viewModel.navigator?.finish()
    }
}
