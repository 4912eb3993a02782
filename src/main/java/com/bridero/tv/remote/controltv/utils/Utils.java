package com.bridero.tv.remote.controltv.utils;

import com.bridero.tv.remote.controltv.MainUn;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

	/**
	 * Parses the asset folder + name (as "accodes/AC M1") as a JSON object, read through the
	 * assets of the context that MainUn, started first, hands back.
	 */
	public static JSONObject getJSONObjectFromFile(String name, String folder) throws IOException, JSONException {
		// folder is joined to name as is, so it must end with a slash.
		InputStream in = MainUn.getContext().getAssets().open(folder + name);
		try {
			// The \A delimiter makes the whole file one token; an empty file throws
			// NoSuchElementException.
			return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} finally {
			in.close();
		}
	}

	/**
	 * A Pronto learned code is hex words "0000 FFFF NNNN MMMM" followed by the burst pairs. Gives
	 * "frequency,count,count,...": the carrier, 1000000 / (FFFF * 0.241246) Hz, then every burst
	 * word as a count of carrier cycles.
	 */
	public static String convertProntoHexStringToIntString(String code) {
		String[] words = code.trim().split("\\s+");
		StringBuilder result = new StringBuilder();
		// 0x6D is 109: 1000000 / (109 * 0.241246) = 38028.9, cut down to 38028.
		result.append((int) (1000000 / (Integer.parseInt(words[1], 16) * 0.241246)));
		for (int i = 4; i < words.length; i++) {
			result.append(',').append(Integer.parseInt(words[i], 16));
		}
		return result.toString();
	}
}
