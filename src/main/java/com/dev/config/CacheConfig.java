package com.dev.config;

/**
 * Where the app keeps its cached files; "clear cache" empties this folder. Set by BaseApplication.
 */
public class CacheConfig {
	public static String cacheDir;
}
