/*
 * Immutable value type holding a name, a lower and upper bound, a percent and a count, with
 * value-based equals, hashCode and toString over all five fields.
 */
package ads;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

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
        if (!Objects.equal(name, target.name)) return false;
        // The bounds use primitive != comparison, so a NaN bound never equals itself and 0.0
        // equals -0.0. This differs from the percent check.
        if(maxBound != target.maxBound) return false;
        if(minBound != target.minBound) return false;
        if(count != target.count) return false;
        if(Double.compare(percent, target.percent) != 0) return false; // Double.compare treats NaN as equal and tells 0.0 from -0.0.
        return true;		
	}
	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, boxing the doubles and the count.
		return Arrays.hashCode(new Object[]{name,maxBound,minBound,percent,count});
	}
	
	@Override
	public String toString() {
        Objects.ToStringHelper toStringHelper = Objects.toStringHelper(this);
        toStringHelper.add("name", name);
        toStringHelper.add("minBound", minBound);
        toStringHelper.add("maxBound", maxBound);
        toStringHelper.add("percent", percent);
        toStringHelper.add("count", count);
        return toStringHelper.toString();
	}
}
