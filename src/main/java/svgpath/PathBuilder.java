/*
 * Records a path as a list of segments plus a separate list of ops, while tracking a current point
 * and a current angle in degrees. arcTo and lineTo each append one segment and one op. First they
 * call sweepTo, so a turn from the current angle to the new piece's start angle becomes an extra
 * connecting op; then they move the current point and angle to the piece's end. drawTo replays
 * only segmentList onto an android Path through a Matrix. reset clears both lists and sets the
 * start state, and the constructor starts at the origin with angle 270.
 */
package svgpath;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    /**
     * segments and ops hold the start x and y given to reset; the other methods shown leave them
     * unchanged.
     */
    public float segments;
    public float ops;
    public float currentX;
    public float currentY;
    public float currentAngle;
    /**
     * Start angle plus sweep, reduced mod 360 in reset; for example 270 + 180 gives 90. A negative
     * sum stays negative, because Java % keeps the sign.
     */
    public float endAngle;
    public final ArrayList segmentList = new ArrayList();
    public final ArrayList opList = new ArrayList();

    public PathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcSegment arcSegment = new ArcSegment(left, top, right, bottom);
        arcSegment.startAngle = startAngle;
        arcSegment.sweepAngle = sweepAngle;
        this.segmentList.add(arcSegment);
        DrawOp drawOp = new DrawOp(arcSegment);
        float arcEnd = startAngle + sweepAngle;
        boolean reversed = sweepAngle < 0.0f;
        float newAngle = arcEnd;
        // A negative sweep runs the other way, so the angles are turned by half a circle.
        if (reversed) {
            // Example: start 30 and sweep -90 give arcEnd -60, so the new angle is (-60 + 180) %
            // 360 = 120 and the start becomes 210.
            newAngle = (arcEnd + 180.0f) % 360.0f;
        }
        if (reversed) {
            startAngle = (startAngle + 180.0f) % 360.0f;
        }
        // sweepTo runs before this arc's op is added and before currentAngle moves, so the
        // connecting op comes first in opList and starts from the old angle.
        sweepTo(startAngle);
        this.opList.add(drawOp);
        this.currentAngle = newAngle;
        // The new current point is the oval point at arcEnd: the center plus half the width times
        // cos and half the height times sin. Example: oval 0, 0, 100, 50 ending at 90 degrees
        // gives x = 50 and y = 25 + 25 = 50.
        double d = arcEnd;
        this.currentX = ((left + right) * 0.5f) + (((right - left) * 0.5f) * ((float) Math.cos(Math.toRadians(d))));
        this.currentY = ((bottom + top) * 0.5f) + (((bottom - top) * 0.5f) * ((float) Math.sin(Math.toRadians(d))));
    }

    /**
     * Records the turn from currentAngle to angle as a zero-size ArcSegment op at the current
     * point, measured toward increasing angles. A turn of more than 180 adds nothing and leaves
     * currentAngle unchanged.
     */
    public final void sweepTo(float angle) {
        float current = this.currentAngle;
        if (current != angle) {
            // Example: current 270 and angle 0 give (0 - 270 + 360) % 360 = 90, so an op is added
            // and the angle becomes 0; current 0 and angle 270 give 270, so nothing is recorded.
            float sweep = (angle - current + 360.0f) % 360.0f;
            // Only sweeps of at most half a circle get a connecting op.
            if (!(sweep > 180.0f)) {
                float x = this.currentX;
                float y = this.currentY;
                ArcSegment arcSegment = new ArcSegment(x, y, x, y);
                arcSegment.startAngle = this.currentAngle;
                arcSegment.sweepAngle = sweep;
                this.opList.add(new DrawOp(arcSegment));
                this.currentAngle = angle;
            }
        }
    }

    /**
     * segmentList is replayed in insertion order and opList is not read. Each element is cast to
     * EmailConfirmationHolder, so an element of another type would throw ClassCastException.
     */
    public final void drawTo(Matrix matrix, Path path) {
        ArrayList arrayList = this.segmentList;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((EmailConfirmationHolder) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        ChatHolderOwner chatHolderOwner = new ChatHolderOwner();
        chatHolderOwner.x = x;
        chatHolderOwner.y = y;
        this.segmentList.add(chatHolderOwner);
        BaseVideoPreviewPopup baseVideoPreviewPopup = new BaseVideoPreviewPopup(chatHolderOwner, this.currentX, this.currentY);
        // getAngle of the op built from the new segment and the old current point, plus 270, is
        // the angle both for the turn into the line and after it, so startAngle and newAngle are
        // equal.
        float startAngle = baseVideoPreviewPopup.getAngle() + 270.0f;
        float newAngle = baseVideoPreviewPopup.getAngle() + 270.0f;
        sweepTo(startAngle);
        this.opList.add(baseVideoPreviewPopup);
        this.currentAngle = newAngle;
        // The current point moves only after the op has captured the old point.
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.segments = startX;
        this.ops = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // Both lists are cleared, so a builder can be reused for a new path after reset.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.segmentList.clear();
        this.opList.clear();
    }
}
