// Stand-in for Google Play services' GoogleApiClient: sign-in services are not rebuilt here. It
// keeps the last score submitted to each leaderboard id, for a run or a test to read.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient
{
	public final Map<String, Long> scores = new HashMap<String, Long>();
}
