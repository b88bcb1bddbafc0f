/*
 * Dismisses the dialog in the dialog field on any click; dialog must be set before use.
 */
package com.telvaza.tangguodai.ui.borrow;

import android.app.Dialog;
import android.view.View;

// 点击后关闭对话框的监听器
class DismissDialogListener implements android.view.View.OnClickListener {
    // 要关闭的对话框
     Dialog dialog;
	@Override
	public void onClick(View v) {
		// 关闭对话框
		dialog.dismiss();
	}

}
