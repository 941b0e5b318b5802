package v8;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * A bottom sheet that lists connectors to pick from. Picking one hands its key to callback (if set)
 * and closes the sheet.
 */
public class ConnectorSelectorSheet extends BottomSheetDialogFragment {
    public Function1 callback;
}
