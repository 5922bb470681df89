package app.settings;

import app.proxy.StringDecoder;

import com.tencent.mmkv.MMKV;

public final
class SettingsStore {
	public static final
	String boolKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	public static final
	String intKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	public static final
	SettingsStore instance = new SettingsStore();
	
	public static final
	MMKV store = MMKV.mmkvWithID(
		StringDecoder.decode(
			new byte[]{},
			new byte[]{}
		)
	);
	
	public static final
	String flagKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	public static final
	String pushKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	public static final
	String freeContentAccumulateCountKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	private static final
	String requestCountKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	private static final
	String filterNSFWKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	public
	SettingsStore() {}
	
	// The VIP flag under the names the subscription and chat screens use
	public static
	boolean isVip() {
		return readFlag();
	}
	
	public static
	boolean isPurchased() {
		return readFlag();
	}
	
	// First launch: the flag that the guide clears when it hands over to the main screen
	public static
	boolean isFirstLaunch() {
		return CacheStore.INSTANCE.isFirstLaunch();
	}
	
	// Requests left to send; taken down by one per sent message, never below 0
	public static
	int getRequestCount() {
		return store.decodeInt(requestCountKey, 0);
	}
	
	public static
	void setRequestCount(int value) {
		store.encode(requestCountKey, value);
	}
	
	// Set, it shows the photos that a role marks locked: off unless stored
	public static
	boolean getFilterNSFWFlag() {
		return store.decodeBool(filterNSFWKey, false);
	}
	
	public static
	int getFreeContentAccumulateCount() {
		return store.decodeInt(freeContentAccumulateCountKey, 0);
	}
	
	public static
	boolean readFlag() {
		MMKV kv = store;
		boolean result = kv.decodeBool(boolKey, false);
		return result;
	}
	
	public static
	int readInt() {
		MMKV kv = store;
		int result = kv.decodeInt(intKey, 0);
		return result;
	}
}
