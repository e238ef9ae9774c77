package com.eldevia;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
