/*
 * A ListView with a white cache colour hint and a one-pixel divider from Params.getDivider.
 */
package solrano.coustom.view;

import android.content.Context;
import android.widget.ListView;

public class ListViewC extends ListView {

	public ListViewC(Context context) {
		super(context);
		setCacheColorHint(0xffffffff);
		setDivider(Params.getDivider());
		setDividerHeight(1);
	}

}
