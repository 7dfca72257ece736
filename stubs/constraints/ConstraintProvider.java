// Stand-in for CameraX's DynamicRangeProfiles: the ranges a dynamic range can combine with.
package constraints;

import cameracore.DynamicRange;

import java.util.Set;

public interface ConstraintProvider {
    Set<DynamicRange> getConstraints(DynamicRange range);
}
