/*
 * Stand-in for the Facebook SDK's request runner (see Facebook). request hands the parameters,
 * on a background thread, to the stand-in: it logs the method and the picture's size and answers
 * onComplete.
 */
package com.facebook.android;

import android.os.Bundle;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {
	public AsyncFacebookRunner(Facebook facebook) {
	}

	public void request(final String graphPath, final Bundle parameters, final String httpMethod,
			final RequestListener listener, final Object state) {
		new Thread() {
			@Override
			public void run() {
				byte[] picture = parameters.getByteArray("picture");
				String method = parameters.getString("method");
				int size = picture == null ? 0 : picture.length;
				Log.d("Facebook", httpMethod + " " + method + " picture " + size + " bytes");
				listener.onComplete("{\"method\":\"" + method + "\",\"bytes\":" + size + "}", state);
			}
		}.start();
	}

	public interface RequestListener {
		void onComplete(String response, Object state);

		void onIOException(IOException e, Object state);

		void onFileNotFoundException(FileNotFoundException e, Object state);

		void onMalformedURLException(MalformedURLException e, Object state);

		void onFacebookError(FacebookError e, Object state);
	}
}
