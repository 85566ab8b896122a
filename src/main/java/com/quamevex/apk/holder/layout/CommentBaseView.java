/*
 * A frame layout that shows a paged comment list for one item id, posts new comments from either
 * of two text fields, and toggles likes on single comments. The constructor inflates and binds the
 * views, wires the listeners and builds an empty adapter; setParamsId stores the id and starts the
 * first fetch. Pages go from getCommentList into analyCommentList, which replaces or extends
 * commentData. The adapter, posting and liking all share that list. Results reach the host through
 * two optional listeners, commentIntentInterface and programmeInterface.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.CommentAdapter;
import com.quamevex.apk.entity.CommentBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.utils.KeyBoardUtils;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentBaseView extends AutoFrameLayout implements
		BaseQuickAdapter.RequestLoadMoreListener {
	/**
	 * Page requested by the next fetch: pull-to-refresh resets it to 1, load-more increments it,
	 * and a failed later page steps it back.
	 */
	private int pageno = 1;
	public EditText etProgramment, etContent;
	LinearLayout llayLoading;
	LinearLayout llayWarning;
	LinearLayout llayArticle;
	LinearLayout llayPingjia;
	TextView tvPingjiaNum;
	LinearLayout llayDianzan;
	TextView tvDianzanNum;
	ImageView ivShare;
	SwipeRefreshLayout swipeRefreshLayout;
	public RecyclerView mRecycleview;

	public CommentAdapter mCommentAdapter;
	/**
	 * Posting inserts at index 0 and liking edits by position, so both depend on this list
	 * matching what the adapter shows; a successful page 1 replaces the whole list.
	 */
	private List<CommentBean> commentData;
	private int adapterTag;//0表示有评论 1：表示空数据
	private Context mContext;
	/**
	 * Stays 0 until setParamsId is called, and is sent with every fetch, post and comment lookup.
	 */
	private int mId;
	public CommentProgrammeInterface programmeInterface;

	public CommentBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// With attachToRoot true the children go inside this view, and the returned view is this
		// view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_base_view, this, true);
		// This must come before the swipeRefreshLayout and click-listener lines below, which would
		// hit null fields if they ran unbound.
		ButterKnife.bind(this, view);
		etProgramment = findViewById(R.id.etProgramment);
		etContent = findViewById(R.id.et_content);
		mRecycleview = findViewById(R.id.mRecycleview);
		// With no item animator, notifyItemChanged redraws a row without a change animation.
		mRecycleview.setItemAnimator(null);
		// The spinner shows from the start and is cleared by the first fetch or post callback.
		swipeRefreshLayout.setRefreshing(true);
		swipeRefreshLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						pageno = 1;
						getCommentList();
					}
				});
		etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					// Empty text shows a toast and consumes the action. After a send the method
					// still returns false, so the editor's default handling also runs.
					if (etContent.getText().toString().equals("")) {
						CustomToast.showToast("请输入评论内容", 1500);
						return true;
					}
					KeyBoardUtils.closeKeybord(etContent, mContext);
					swipeRefreshLayout.setRefreshing(true);
					setComments();
				}
				return false;
			}
		});
		// This runs the same flow as etContent, but setComments picks the text by llayWarning's
		// visibility, not by which field fired.
		etProgramment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					if (etProgramment.getText().toString().equals("")) {
						CustomToast.showToast("请输入评论内容", 1500);
						return true;
					}
					KeyBoardUtils.closeKeybord(etProgramment, mContext);
					swipeRefreshLayout.setRefreshing(true);
					setComments();
				}
				return false;
			}
		});
		// The three click targets share one listener class that switches on the view id.
		ivShare.setOnClickListener(new onclick());
		llayDianzan.setOnClickListener(new onclick());
		llayPingjia.setOnClickListener(new onclick());
		// commentData and mCommentAdapter must exist before any callback runs, since later methods
		// use them without null checks.
		initData();
	}

	/**
	 * Calls the XML constructor with no attributes, so the view is built the same way.
	 */
	public CommentBaseView(Context context) {
		this(context, null);
	}

	/**
	 * 设置为不显示专家内容
	 */
	public void setWarning(){
		llayWarning.setVisibility(View.VISIBLE);
		llayArticle.setVisibility(View.GONE);
	}


	public CommentIntentInterface commentIntentInterface;

	/**
	 * Host callbacks. onIntent fires on a row tap with that row's JSON and the id, onRefresh after
	 * each successful list response, onRefreshComment after a post, and onRefreshUI after an
	 * article like.
	 */
	public interface CommentIntentInterface {
		void onIntent(int position, String commentBean, String id);
		void setArticleZan();//新闻与比赛 详情进行标记点赞
		void onRefreshUI(String mType,int status,int position);//刷新UI
		void onRefresh();//刷新UI
		void onRefreshComment();
	}
	public void setCommentIntentInterface(CommentIntentInterface commentIntentInterface) {
		this.commentIntentInterface = commentIntentInterface;
	}
	/**
	 * Second set of host callbacks, fired alongside the first. onRefreshScuess runs after every
	 * parsed page, empty pages included.
	 */
	public interface CommentProgrammeInterface {
		void onIntent(int position, String commentBean, String id);
		void onRefreshComments();
		void onRefreshScuess();//刷新成功
	}
	public void setCommentProgrammeInterface(CommentProgrammeInterface programmeInterface) {
		this.programmeInterface = programmeInterface;
	}

	/**
	 * The adapter row is one past the list index, the same offset analyFollow uses: list index 0
	 * is notified as row 1.
	 */
	public void onActivityResult(int position, String result) {
		commentData.set(position, new Gson().fromJson(result, CommentBean.class));
		if (mCommentAdapter != null) {
			mCommentAdapter.notifyItemChanged(position + 1);
		}
	}

	/**
	 * 传递新闻、专家方案的id
	 *
	 * @param id
	 */
	public void setParamsId(int id) {
		// This fetches with the current pageno, which is not reset here.
		mId = id;
		getCommentList();
	}

	/**
	 * Tag 1 makes later page-1 loads skip setAdapter. Only the adapter gets an empty list;
	 * commentData is kept so refreshAdapter can show it again.
	 */
	public void setNoneAdapter(){
		adapterTag=1;
		if(commentData.size()>0){
			List<CommentBean> data = new ArrayList<>();
			if(mCommentAdapter!=null){
				mCommentAdapter.setNewData(data);
			}
		}

	}
	public void refreshAdapter(){
		// Returns to tag 0 and shows commentData again, but only when it holds entries.
		adapterTag=0;
		if (commentData.size()>0) {
			mCommentAdapter.setNewData(commentData);
		}
	}

	@Override
	public void onLoadMoreRequested() {
		// After a failed page, onFailure steps this back down.
		pageno++;
		getCommentList();
	}

	/**
	 * 获取新闻、专家方案评论列表
	 */
	private void getCommentList() {
		OKHttpUtil.getCommentList(mContext, pageno, mId, new JsonResponseHandler() {
			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				LogUtils.e("新闻、方案评论列表返回结果" + response);
				// The spinner stops before the code is checked, whatever the outcome.
				swipeRefreshLayout.setRefreshing(false);
				try {
					// Only code 200 is parsed, yet onRefresh is still called for other codes. A
					// missing nested data object or key throws, and the catch below skips
					// onRefresh.
					if (response.optInt("code") == 200) {
						JSONObject object = response.optJSONObject("data");
						String data = object.getString("data");
						analyCommentList(data);
					}
					if (commentIntentInterface != null) {
						commentIntentInterface.onRefresh();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, String content) {
				LogUtils.e("新闻、方案评论列表返回结果" + statusCode);
				swipeRefreshLayout.setRefreshing(false);
				// Steps back from a failed later page, so the next load-more asks for it again.
				if (pageno > 1) pageno--;
				// This ends the load-more footer state even when the failed request was page 1.
				mCommentAdapter.loadMoreComplete();
			}
		});
	}

	private void setAdapter(){
		// With tag 1 the adapter keeps its empty list while commentData holds the loaded page.
		if(adapterTag==0){
			mCommentAdapter.setNewData(commentData);
		}
	}

	/**
	 * 解析评论列表
	 */
	private void analyCommentList(String data) {

		// Page 1 replaces commentData with the parsed list. Load-more is turned on only when that
		// page has at least 10 entries: 7 comments on page 1 means no load-more, 10 means the
		// listener is attached.
		List<CommentBean> datas = JSON.parseArray(data, CommentBean.class);
		if (datas.size() > 0) {
			if (pageno == 1) {
				commentData = datas;
				setAdapter();
				if (commentData.size() >= 10) {
					mCommentAdapter.setOnLoadMoreListener(this, mRecycleview);
				}
			} else {
				// Later pages are appended and the whole list is handed to the adapter again.
				commentData.addAll(datas);
				mCommentAdapter.setNewData(commentData);

				mCommentAdapter.loadMoreComplete();
			}

		} else {
			// An empty page 1 leaves the shown data as it was; an empty later page tells the
			// adapter there is nothing more to load.
			if (pageno != 1) {
				mCommentAdapter.loadMoreEnd();
			}
		}
		if (programmeInterface != null) {
			programmeInterface.onRefreshScuess();
		}
		// The loading view is hidden after any parsed response, even an empty one.
		llayLoading.setVisibility(View.GONE);
	}

	private void setComments() {
		String programmentContent = etContent.getText().toString();
		// When setWarning has made llayWarning visible, etProgramment's text is sent instead of
		// etContent's.
		if (llayWarning.getVisibility() == View.VISIBLE) {
			programmentContent = etProgramment.getText().toString();
		}
		OKHttpUtil.setComments(mContext, mId, 0, programmentContent, new JsonResponseHandler() {
			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				LogUtils.e("添加评论" + response);
				swipeRefreshLayout.setRefreshing(false);
				if (response.optInt("code") == 200) {
					JSONObject object = response.optJSONObject("data");
					CommentBean commentBean = new Gson().fromJson(object.toString(), CommentBean.class);
					etContent.setText("");
					etProgramment.setText("");
					// The server's new comment goes in at index 0, so it shows first, and both
					// hosts are told.
					commentData.add(0, commentBean);
					mCommentAdapter.setNewData(commentData);
					if (commentIntentInterface != null) {
						commentIntentInterface.onRefreshComment();
					}
					if (programmeInterface != null) {
						programmeInterface.onRefreshComments();

					}
				} else {
					// On a non-200 code the server's msg is shown and both fields keep their text.
					CustomToast.showToast(response.optString("msg"), 1500);
				}
			}

			@Override
			public void onFailure(int statusCode, String content) {
				swipeRefreshLayout.setRefreshing(false);
			}
		});
	}

	public void setCommentNum(String pingjiaNum){
		tvPingjiaNum.setText(pingjiaNum);
	}
	private void initData() {
		commentData = new ArrayList<>();
		mCommentAdapter = new CommentAdapter(commentData);
		mCommentAdapter.setHasStableIds(true);
		mCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				int viewId = view.getId();
				switch (viewId) {
					case R.id.llayChildRoot:
					case R.id.llayGroupRoot:
						String result = new Gson().toJson(commentData.get(position));
						if (commentIntentInterface != null) {
							commentIntentInterface.onIntent(position, result, mId + "");
						}
						if (programmeInterface != null) {
							programmeInterface.onIntent(position, result, mId + "");
						}
						break;
					case R.id.tvZanNum:
						// Sends status 2 to remove a like the comment already has and 1 to add
						// one; the -1 id is replaced inside setZan.
						setZan("comments", commentData.get(position).is_praise ? 2 : 1, position, -1);
						break;
					default:

						break;
				}

			}
		});
	}

	/**
	 * 文章/评论点赞
	 *
	 * @param mType  article新闻 comments评论
	 * @param status 1 点赞 2取消点赞
	 */
	public void setZan(final String mType, final int status, final int pos, int id) {

		// For "article" the id passed in is used as given; for "comments" it is read from
		// commentData at pos; any other type becomes -1. A -1 id returns before any request is
		// made.
		if (!(mType.equals("article"))) {
			if (mType.equals("comments")) {
				id = commentData.get(pos).id;
			} else {
				id = -1;
			}
		}

		if (id == -1) {
			return;
		}
		OKHttpUtil.setPraise(mContext, id, mType, status, new JsonResponseHandler() {
			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				LogUtils.e("点赞/取消赞返回结果" + response);
				try {
					if (response.optInt("code") == 200) {
						// Local state changes only after the server answers 200; a failure changes
						// nothing.
						analyFollow(mType, status, pos);
					} else {
						CustomToast.showToast(response.optString("msg"), 1500);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, String content) {
			}
		});
	}

	public void setArticleZan(String dianzanNum, String pingjiaNum) {
		tvDianzanNum.setText(dianzanNum);
		tvPingjiaNum.setText(pingjiaNum);

	}

	public void setDianzanNum(String dianzanNum){
		tvDianzanNum.setText(dianzanNum);

	}

	/**
	 * 刷新点赞状态
	 *
	 * @param mType
	 * @param status
	 * @param pos
	 */
	private void analyFollow(String mType, int status, int pos) {
		if (mType.equals("article")) {
			if (commentIntentInterface != null) {
				commentIntentInterface.onRefreshUI(mType, status, pos);
			}
		} else {
			// Status 1 marks the comment liked and adds one, so num 4 becomes 5; any other status
			// removes the like and subtracts one. Article likes are left to the host.
			if (status == 1) {
				commentData.get(pos).setIs_praise(true);
				commentData.get(pos).setNum(commentData.get(pos).num + 1);
			} else {
				commentData.get(pos).setIs_praise(false);
				commentData.get(pos).setNum(commentData.get(pos).num - 1);
			}
			// The row is pos plus one, matching the adapter offset used in onActivityResult.
			mCommentAdapter.notifyItemChanged(pos + 1);
		}
	}

	class onclick implements OnClickListener {
		@Override
		public void onClick(View v) {
			int vId = v.getId();
			switch (vId) {
				case R.id.ivShare:
					CustomToast.showToast("新功能开发中..", 1500);
					break;
				case R.id.llay_dianzan:
					commentIntentInterface.setArticleZan();
					break;
				case R.id.llay_pingjia:
					if (commentData.size() > 0) {
						// Adapter position 1 is the first comment under the one-row offset used
						// above.
						mRecycleview.scrollToPosition(1);
					}
					break;
			}
		}
	}

}
