package com.obrovo.popbubble.candycrush;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
