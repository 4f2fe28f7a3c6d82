// Stand-in for the B4A runtime's ListViewWrapper: items of two lines and a bitmap, laid out after
// the item template, raising <event>_itemclick and _itemlongclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;
	private SingleLineLayout singleLine;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[3];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			TwoLinesAndBitmapLayout t = getTwoLinesAndBitmap();
			Context context = parent.getContext();
			BALayout row = new BALayout(context);
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, t.itemHeight));
			ImageViewWrapper image = new ImageViewWrapper();
			image.setObject(new ImageView(context));
			image.setGravity(t.ImageView.gravity);
			image.setBitmap((Bitmap) item[2]);
			row.addView(image.getObject(), copy(t.ImageView));
			row.addView(label(context, t.Label, (CharSequence) item[0]), copy(t.Label));
			row.addView(label(context, t.SecondLabel, (CharSequence) item[1]), copy(t.SecondLabel));
			return row;
		}
	};

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setAdapter(adapter);
		if (ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
				}
			});
		if (ba.subExists(eventName + "_itemlongclick"))
			getObject().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(getObject(), eventName + "_itemlongclick", position, adapter.getItem(position));
					return true;
				}
			});
	}

	private static AbsoluteLayout.LayoutParams copy(ViewWrapper<?> template) {
		return new AbsoluteLayout.LayoutParams(template.getWidth(), template.getHeight(), template.getLeft(), template.getTop());
	}

	/**
	 * Only the template's text size and text colours reach the row's label. In B4A the template
	 * label's other settings, such as gravity and typeface, also apply to every item, but here
	 * they are ignored.
	 */
	private static TextView label(Context context, LabelWrapper template, CharSequence text) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setTextSize(0, template.getObject().getTextSize());
		tv.setTextColor(template.getObject().getTextColors());
		return tv;
	}

	/** The template that lays out every two-lines-and-bitmap item. */
	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		if (twoLinesAndBitmap == null)
			twoLinesAndBitmap = new TwoLinesAndBitmapLayout(getObject().getContext());
		return twoLinesAndBitmap;
	}

	public SingleLineLayout getSingleLineLayout() {
		if (singleLine == null)
			singleLine = new SingleLineLayout();
		return singleLine;
	}

	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Object bitmap, Object returnValue) {
		items.add(new Object[] { text1, text2, bitmap, returnValue });
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public int getSize() {
		return items.size();
	}

	public static class SingleLineLayout {
		int itemHeight = Common.DipToCurrent(50);

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	public static class TwoLinesAndBitmapLayout {
		public final ImageViewWrapper ImageView = new ImageViewWrapper();
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
		int itemHeight = Common.DipToCurrent(60);

		TwoLinesAndBitmapLayout(Context context) {
			ImageView.setObject(new ImageView(context));
			ImageView.SetLayout(Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50));
			Label.setObject(new TextView(context));
			Label.SetLayout(Common.DipToCurrent(60), 0, ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(30));
			SecondLabel.setObject(new TextView(context));
			SecondLabel.SetLayout(Common.DipToCurrent(60), Common.DipToCurrent(30), ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(30));
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}
}
