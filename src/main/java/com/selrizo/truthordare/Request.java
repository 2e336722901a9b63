/*
 * Collects a truth-or-dare suggestion from two text fields and passes it to a mail app through a
 * send intent, then shows a short thank-you toast. onCreate inflates the layout and setup binds
 * the views and makes all text white. Each click reads both fields into type and idea before
 * building the subject and body, so the message always reflects the current text. The activity
 * finishes on every pause, so it closes once the mail chooser or mail app comes to the front.
 */
package com.selrizo.truthordare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.heyzap.sdk.ads.BannerAdView;

public class Request extends Activity implements OnClickListener {
	BannerAdView bannerAdView;
	String type, idea;
	EditText ideaet, typeet;
	TextView ideatext, typetext;
	Button send;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maingame);
		setup();
	}

	private void setup() {
		ideaet = findViewById(R.id.etidea);
		typeet = findViewById(R.id.ettord);
		ideatext = findViewById(R.id.ideatv);
		typetext = findViewById(R.id.typetv);
		send = findViewById(R.id.bSentEmail);
		send.setOnClickListener(this);
		typetext.setTextColor(Color.WHITE);
		ideatext.setTextColor(Color.WHITE);
		ideaet.setTextColor(Color.WHITE);
		typeet.setTextColor(Color.WHITE);

	}

	@Override
	public void onClick(View view) {
		// Must run first, because type and idea stay null until this copies the current field text
		// into them.
		EditTexttoString();
		String[] emailaddress = { "ideas@mail.example",
				"feedback@mail.example" };
		String message = "Hello, I have an idea for a "
				+ type
				+ " in your app, here it is "
				+ idea
				+ "  Thank you";
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, emailaddress);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Idea:" + type);
		emailIntent.setType("plain/Text");
		emailIntent.putExtra(Intent.EXTRA_TEXT, message);
		startActivity(emailIntent);
		Context context = getApplicationContext();
		CharSequence text = "Thank you for your idea :)";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
	}

	private void EditTexttoString() {
		type = typeet.getText().toString();
		idea = ideaet.getText().toString();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Any pause ends the form, including the one caused by startActivity in onClick, so
		// entered text is not kept for a return visit.
		finish();
	}
}
