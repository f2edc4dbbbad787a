/*
 * Shows a dialog with no title, built from the custom_dialog layout. Tapping its img_Ok image
 * starts TarotTellerActivity and then closes the dialog; Home opens it from onArrowClick.
 */
package com.melvazo.tarotteller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class CustomizeDialog extends Dialog implements View.OnClickListener {
	ImageView img_Ok;
	Context mContext;
	public CustomizeDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		mContext=context;
		img_Ok=(ImageView)findViewById(R.id.img_Ok);
		img_Ok.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// The activity starts from the context passed to the constructor, which Home passes as
		// itself.
		mContext.startActivity(new Intent(mContext,TarotTellerActivity.class));
		this.dismiss();
		
	}
}
