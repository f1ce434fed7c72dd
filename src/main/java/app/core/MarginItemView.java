package app.core;

import android.content.Context;

public final class MarginItemView extends ContextView {
    public FlowLayoutParams layoutParams;
    public int type;
    public int resolvedType;

    public MarginItemView(Context context) {
        super(context);
    }

    @Override
    public final void resolveDirection(LayoutParamsBase layoutParams, boolean isRtl) {
        int type = this.type;
        this.resolvedType = type;
        if (isRtl)
            switch (type) {
                case 5:
                    this.resolvedType = 1;
                    break;
                case 6:
                    this.resolvedType = 0;
                    break;
            }
        else {
            switch (type) {
                case 5:
                    this.resolvedType = 0;
                    break;
                case 6:
                    this.resolvedType = 1;
                    break;
            }
        }

        // barrierType is written only for FlowLayoutParams; other params are left untouched.
        if (layoutParams instanceof FlowLayoutParams)
            ((FlowLayoutParams) layoutParams).barrierType = this.resolvedType;
    }

    /**
     * layoutParams must be assigned before any accessor is called, otherwise these throw
     * NullPointerException.
     */
    public boolean getAllowsGoneWidget() {
        return layoutParams.allowsGoneWidget;
    }

    /**
     * Pixels margin between this item's edge with others.
     *
     * @return current margin
     */
    public int getMargin() {
        return layoutParams.margin;
    }

    public int getType() {
        return type;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        layoutParams.allowsGoneWidget = allowsGoneWidget;
    }

    /**
     * dp margin between this item's edge with others.
     *
     * @param dpMargin dp value which will be converted to pixels then applied.
     */
    public void setDpMargin(int dpMargin) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, density 2.75 with
        // 10 dp gives 27.5 + 0.5, which is 28 px.
        int px = (int) (getResources().getDisplayMetrics().density * dpMargin + 0.5f);
        layoutParams.margin = px;
    }

    /**
     * Pixels margin between this item's edge with others.
     *
     * @param margin pixel value.
     */
    public void setMargin(int margin) {
        layoutParams.margin = margin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
