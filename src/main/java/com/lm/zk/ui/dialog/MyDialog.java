/*
 * Builds its content in onCreate, so its views exist only once the dialog is first shown. The
 * submit listener checks the field again on every press and is the dialog's whole behaviour.
 */
package com.lm.zk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.lm.zk.R;
import com.lm.zk.databinding.DialogLiuyanBinding;

/**
 * 留言对话框: an empty message is refused and the dialog stays; a message closes it.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view.
        DialogLiuyanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_liuyan, null, false);
        setContentView(binding.getRoot());
        binding.btnSubmit.setOnClickListener(v -> {
            // trim() makes input of spaces only count as empty, so it is refused too.
            if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                Toast.makeText(getContext(), "请输入留言内容", Toast.LENGTH_SHORT).show();
            } else {
                dismiss();
                Toast.makeText(getContext(), "留言成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
