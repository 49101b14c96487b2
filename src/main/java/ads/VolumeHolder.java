/*
 * Holds a mute flag and a volume. getVolume reads under the lock and maps negatives to 1.
 */
package ads;

public final class VolumeHolder {

	public boolean muted = false;
	
	public float volume = 1.0f;

	public final float getVolume() {
		synchronized(this) {
            if(volume < 0 ) return 1;
            else return volume;
        }
	}
}
