package ads;

import java.util.Arrays;

/**
 * Value holder whose equality and hash cover all five fields.
 */
public final class BoundsSpec{
	public final String name;
	public final double minBound;
	public final double maxBound;
	public final double percent;
	public final int count;
	
	public BoundsSpec(String name, double minBound, double maxBound, double percent, int count){
		this.name = name;
		this.minBound = minBound;
		this.maxBound = maxBound;
		this.percent = percent;
		this.count = count;
	}
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BoundsSpec)) {
            return false;
        }
        BoundsSpec target = (BoundsSpec) obj;
        if (!u5.k_2.a(name, target.name)) return false;
        // The bounds compare with ==, so a NaN bound never equals itself and 0.0 equals -0.0. This
        // differs from the percent check below.
        if(maxBound != target.maxBound) return false;
        if(minBound != target.minBound) return false;
        if(count != target.count) return false;
        if(Double.compare(percent, target.percent) != 0) return false; // Double.compare treats NaN as equal and tells 0.0 from -0.0.
        return true;		
	}
	@Override
	public int hashCode() {
		// The field order differs from equals, but the same fields are covered.
		return Arrays.hashCode(new Object[]{name,maxBound,minBound,percent,count});
	}
	
	@Override
	public String toString() {
        u5.k_2.a_2 toStringHelper = new u5.k_2.a_2(this);
        toStringHelper.a(name,"name");
        toStringHelper.a(minBound,"minBound");
        toStringHelper.a(maxBound,"maxBound");
        toStringHelper.a(percent,"percent");
        toStringHelper.a(count,"count");
        return toStringHelper.toString();
	}
}
