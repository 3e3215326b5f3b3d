/*
 * Shows a list of mock-test questions, each with question text, four options and optional images,
 * and sends the user's chosen option to the server. onBindViewHolder draws each row from its
 * MockQuestion, then installs click listeners that write the choice back into that same model
 * object. Each listener sets mWinOrLose and calls pushAnswer for a question not yet marked
 * attempted, or UpdateAnswer otherwise. pushAnswer's response marks the question attempted, so
 * later taps go to UpdateAnswer. After each tap the list scrolls one row on and every row is
 * rebound from the updated models, which is how the highlight appears.
 */
package com.valsaza.GS_institute.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.PrepService;
import com.valsaza.GS_institute.network.model.AllMockQSModel;
import com.valsaza.GS_institute.network.model.Question;
import com.valsaza.GS_institute.network.model.request.PushAnswer;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestAdapter2 extends RecyclerView.Adapter<MockTestAdapter2.ViewHolder> {

	/**
	 * Retrofit service used to send answers.
	 */
	PrepService prepService;
	/**
	 * Holds 1 when the most recently tapped option's ID string is "1", else 0. The click handler
	 * sets it just before the send method reads it into the request, so it reflects only the
	 * latest tap.
	 */
	private int mWinOrLose = 0;
	RecyclerView mrecyclerView;
	/**
	 * Shared with the caller by reference. Clicks and network callbacks change these objects in
	 * place, and each row is rendered from them.
	 */
	ArrayList<AllMockQSModel.MockQuestion> mockQuestions;
	Context context;
	/**
	 * Assigned from UserManager.getInstance() on every send rather than in the constructor; its
	 * user supplies the user ID in each request.
	 */
	protected UserManager mUserManager;
	/**
	 * Only stores its arguments, so prepService and mUserManager stay null until a holder is
	 * created or an answer is sent.
	 */
	public MockTestAdapter2(RecyclerView mrecyclerView,Context context,ArrayList<AllMockQSModel.MockQuestion> mockQuestions) {
		this.mockQuestions=mockQuestions;
		this.context=context;
		this.mrecyclerView = mrecyclerView;
	}

	@NonNull
	@Override
	public MockTestAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_mock_test_question, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		// pushAnswer and UpdateAnswer fetch their own instance, so requests do not depend on this
		// assignment.
		prepService = PrepApi.provideRetrofit();

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull MockTestAdapter2.ViewHolder holder, int position) {

		// Every lookup goes by position. Each question must have at least four options, since
		// indexes 0 to 3 are read unchecked and fewer would throw IndexOutOfBoundsException.
		holder.txtQuestionNo.setText("Q:"+String.valueOf(mockQuestions.get(position).getsNo()));
		// Question and option text are rendered as HTML, so tags in the server text become
		// formatting.
		holder.txtQuestion.setText(Html.fromHtml(mockQuestions.get(position).getQuestion()));
		holder.txtOption1.setText(Html.fromHtml(mockQuestions.get(position).getOptions().get(0).getOption()));
		holder.txtOption2.setText(Html.fromHtml(mockQuestions.get(position).getOptions().get(1).getOption()));
		holder.txtOption3.setText(Html.fromHtml(mockQuestions.get(position).getOptions().get(2).getOption()));
		holder.txtOption4.setText(Html.fromHtml(mockQuestions.get(position).getOptions().get(3).getOption()));


		// Borders are reset to gray first because holders are recycled. Without this, a row would
		// keep the blue highlight of whichever question it showed before.
		holder.option1Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_border));
		holder.option2Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_border));
		holder.option3Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_border));
		holder.option4Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_border));

		// For an attempted question, an option turns blue when its optionID, parsed as an integer,
		// equals optionChoosen. A non-numeric ID makes Integer.parseInt throw
		// NumberFormatException during binding.
		if (mockQuestions.get(position).isIsattempted())
		{
			if (mockQuestions.get(position).getOptionChoosen()==Integer.parseInt(mockQuestions.get(position).getOptions().get(0).getOptionID()))
			{
				holder.option1Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
			}
			if (mockQuestions.get(position).getOptionChoosen() == Integer.parseInt(mockQuestions.get(position).getOptions().get(1).getOptionID()))
			{
				holder.option2Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
			}

			if (mockQuestions.get(position).getOptionChoosen() == Integer.parseInt(mockQuestions.get(position).getOptions().get(2).getOptionID()))
			{
				holder.option3Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
			}
			if (mockQuestions.get(position).getOptionChoosen() == Integer.parseInt(mockQuestions.get(position).getOptions().get(3).getOptionID()))
			{
				holder.option4Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
			}
		}

		// selectedAns is 1-based (1 to 4) and highlights independently of the check above. Any
		// other value, such as 0, adds no highlight here.
		if (mockQuestions.get(position).getSelectedAns() == 1) {

			holder.option1Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
		} else if (mockQuestions.get(position).getSelectedAns() == 2) {

			holder.option2Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
		} else if (mockQuestions.get(position).getSelectedAns() == 3) {

			holder.option3Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
		} else if (mockQuestions.get(position).getSelectedAns() == 4) {

			holder.option4Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border));
		}
		// An image view is shown only for a non-null, non-empty URL and hidden otherwise, so a
		// recycled row does not display the previous question's image.
		if(mockQuestions.get(position).getQuestionImageUrl() != null && !mockQuestions.get(position).getQuestionImageUrl().isEmpty())
		{
			holder.imageQuestion.setVisibility(View.VISIBLE);
			Picasso.with(context).load(mockQuestions.get(position).getQuestionImageUrl()).into(holder.imageQuestion);
		}
		else
		{
			holder.imageQuestion.setVisibility(View.GONE);
		}

		// Options are handled in the order 1, 4, 2, 3. The order has no effect, since each block
		// touches only its own views.
		if(mockQuestions.get(position).getOptions().get(0).getOptionImgUrl() != null && !mockQuestions.get(position).getOptions().get(0).getOptionImgUrl().isEmpty())
		{
			holder.imageOption1.setVisibility(View.VISIBLE);
			Picasso.with(context).load(mockQuestions.get(position).getOptions().get(0).getOptionImgUrl()).into(holder.imageOption1);
		}
		else
		{
			holder.imageOption1.setVisibility(View.GONE);
		}
		if(mockQuestions.get(position).getOptions().get(3).getOptionImgUrl() != null && !mockQuestions.get(position).getOptions().get(3).getOptionImgUrl().isEmpty())
		{
			holder.imageOption4.setVisibility(View.VISIBLE);
			Picasso.with(context).load(mockQuestions.get(position).getOptions().get(3).getOptionImgUrl()).into(holder.imageOption4);
		}
		else
		{
			holder.imageOption4.setVisibility(View.GONE);
		}
		if(mockQuestions.get(position).getOptions().get(1).getOptionImgUrl() !=null && !mockQuestions.get(position).getOptions().get(1).getOptionImgUrl().isEmpty()) {
			holder.imageOption2.setVisibility(View.VISIBLE);
			Picasso.with(context).load(mockQuestions.get(position).getOptions().get(1).getOptionImgUrl()).into(holder.imageOption2);
		}
		else
		{
			holder.imageOption2.setVisibility(View.GONE);
		}
		if(mockQuestions.get(position).getOptions().get(2).getOptionImgUrl() !=null && !mockQuestions.get(position).getOptions().get(2).getOptionImgUrl().isEmpty()) {
			holder.imageOption3.setVisibility(View.VISIBLE);
			Picasso.with(context).load(mockQuestions.get(position).getOptions().get(2).getOptionImgUrl()).into(holder.imageOption3);
		}
		else
		{
			holder.imageOption3.setVisibility(View.GONE);
		}

		// Each of the four listeners follows the same steps for its option. It stores the option's
		// numeric ID in optionChoosen, the 1-based index in selectedAns and the 0-based index in
		// optionSelected, then sets mWinOrLose, sends the answer, scrolls and rebinds. Example:
		// tapping the third option stores selectedAns 3 and optionSelected 2.
		holder.option1Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// position is captured when the row is bound. The notifyDataSetChanged call below
				// rebinds every row, which installs fresh listeners.
				mockQuestions.get(position).setOptionChoosen(Integer.parseInt(mockQuestions.get(position).getOptions().get(0).getOptionID()));

				mockQuestions.get(position).setSelectedAns(1);
				mockQuestions.get(position).setOptionSelected(0);
				// an option ID of "1" is reported as a correct answer
				if(mockQuestions.get(position).getOptions().get(0).getOptionID().equals("1")){
					mWinOrLose = 1;
				} else{
					mWinOrLose = 0;
				}
				// isattempted is set only in pushAnswer's onResponse, so taps made before that
				// response arrives also go through pushAnswer.
				if (mockQuestions.get(position).isIsattempted())
				{
					UpdateAnswer( position);
				}
				else
				{
					pushAnswer(position);
				}
				// Moves toward the next question; a tap on the question at position 4 scrolls to
				// position 5.
				mrecyclerView.smoothScrollToPosition(position + 1);
				// Rebinds all rows so the new selection is redrawn with its blue border.
				notifyDataSetChanged();

			}
		});
		// Same steps as the first option, for index 1 (selectedAns 2, optionSelected 1).
		holder.option2Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				mockQuestions.get(position).setOptionChoosen(Integer.parseInt(mockQuestions.get(position).getOptions().get(1).getOptionID()));

				mockQuestions.get(position).setOptionSelected(1);
				mockQuestions.get(position).setSelectedAns(2);
				if(mockQuestions.get(position).getOptions().get(1).getOptionID().equals("1")){
					mWinOrLose = 1;
				} else{
					mWinOrLose = 0;
				}
				if (mockQuestions.get(position).isIsattempted())
				{
					UpdateAnswer( position);
				}
				else
				{
					pushAnswer(position);
				}
				mrecyclerView.smoothScrollToPosition(position + 1);
				notifyDataSetChanged();

			}
		});
		// Same steps for index 2 (selectedAns 3, optionSelected 2).
		holder.option3Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				mockQuestions.get(position).setOptionChoosen(Integer.parseInt(mockQuestions.get(position).getOptions().get(2).getOptionID()));

				mockQuestions.get(position).setOptionSelected(2);
				mockQuestions.get(position).setSelectedAns(3);
				if(mockQuestions.get(position).getOptions().get(2).getOptionID().equals("1")){
					mWinOrLose = 1;
				} else{
					mWinOrLose = 0;
				}
				if (mockQuestions.get(position).isIsattempted())
				{
					UpdateAnswer( position);
				}
				else
				{
					pushAnswer(position);
				}
				mrecyclerView.smoothScrollToPosition(position + 1);
				notifyDataSetChanged();

			}
		});
		// Same steps for index 3 (selectedAns 4, optionSelected 3).
		holder.option4Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				mockQuestions.get(position).setOptionChoosen(Integer.parseInt(mockQuestions.get(position).getOptions().get(3).getOptionID()));

				mockQuestions.get(position).setSelectedAns(4);
				mockQuestions.get(position).setOptionSelected(3);

				if(mockQuestions.get(position).getOptions().get(3).getOptionID().equals("1")){
					mWinOrLose = 1;
				} else{
					mWinOrLose = 0;
				}
				if (mockQuestions.get(position).isIsattempted())
				{
					UpdateAnswer( position);
				}
				else
				{
					pushAnswer(position);
				}
				mrecyclerView.smoothScrollToPosition(position + 1);
				notifyDataSetChanged();

			}
		});

		// Toggles the review flag on the model. The toast and tint are chosen from the flag's
		// value before the toggle, so an unflagged question shows "Question Mark For Review" in
		// the primary color and then becomes flagged.
		holder.imageMarkForReview.setOnClickListener((view) -> {
			if (!mockQuestions.get(position).isIsflagged()) {
				Toast.makeText(context, "Question Mark For Review", Toast.LENGTH_SHORT).show();
				holder.imageMarkForReview.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

			} else {
				Toast.makeText(context, "Question Unmark For Review", Toast.LENGTH_SHORT).show();
				holder.imageMarkForReview.setColorFilter(context.getResources().getColor(R.color.text_grey), PorterDuff.Mode.SRC_IN);
			}
			mockQuestions.get(position).setIsflagged(!mockQuestions.get(position).isIsflagged());
			notifyDataSetChanged();
		});
	}

	@Override
	public int getItemCount() {
		return mockQuestions.size();
	}

	/**
	 * Holds the views of one inflated row, looked up once in the constructor so that binding does
	 * not repeat findViewById.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		ImageView imageMarkForReview;

		TextView txtQuestionNo;

		TextView txtQuestion;
		TextView txtOption1;
		TextView txtOption2;
        TextView txtOption3;
        TextView txtOption4;
		ImageView imageQuestion;
		ImageView imageOption1;
		ImageView imageOption2;
		ImageView imageOption3;
		ImageView imageOption4;
		LinearLayout option1Layout;
		LinearLayout option2Layout;
		LinearLayout option3Layout;
		LinearLayout option4Layout;
		public ViewHolder(View view){
			super(view);
			txtQuestionNo=view.findViewById(R.id.txt_question_no);
			txtQuestion=view.findViewById(R.id.txt_question);
			txtOption1=view.findViewById(R.id.txt_option1);
            txtOption2=view.findViewById(R.id.txt_option2);
			txtOption3=view.findViewById(R.id.txt_option3);
			txtOption4=view.findViewById(R.id.txt_option4);
			imageQuestion=view.findViewById(R.id.image_question);
			imageOption1=view.findViewById(R.id.image_option1);
            imageOption2=view.findViewById(R.id.image_option2);
			imageOption3=view.findViewById(R.id.image_option3);
			imageOption4=view.findViewById(R.id.image_option4);
            option1Layout=view.findViewById(R.id.option1_layout);
            option2Layout=view.findViewById(R.id.option2_layout);
            option3Layout=view.findViewById(R.id.option3_layout);
			option4Layout=view.findViewById(R.id.option4_layout);
			imageMarkForReview = view.findViewById(R.id.image_mark_for_review);

		}

	}

	/**
	 * Sends a first answer for question pos as an asynchronous call. The request is built before
	 * enqueueing, so it captures mWinOrLose and the model's fields as they were at the tap.
	 */
	private void pushAnswer(final int pos){
		mUserManager = UserManager.getInstance();
		prepService = PrepApi.provideRetrofit();
		// Arguments in order are the model's selected answer ID, the win flag, the question ID,
		// the current user's ID, and time2solve passed twice. getUser() must return non-null here,
		// or this throws NullPointerException.
		PushAnswer pushAnswer = new PushAnswer(mockQuestions.get(pos).getSelectedAnswerId(), mWinOrLose, mockQuestions.get(pos).getQuestionid(), mUserManager.getUser()
				.getUserId(), mockQuestions.get(pos).getTime2solve(),mockQuestions.get(pos).getTime2solve());
		prepService.pushAnswer(pushAnswer).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

				// Retrofit calls onResponse for any HTTP reply, including error statuses. The
				// question is therefore marked attempted whenever the server answers at all; only
				// onFailure leaves it unattempted.
				mockQuestions.get(pos).setIsattempted(true);
				try {
					// A missing body falls back to the string "1500". The text is then parsed as
					// JSON, and read or parse errors are only printed, never shown to the user.
					String re = String.valueOf(response.body() != null ? response.body().string() : "1500");

					try {
						JSONObject jsonObject = new JSONObject(re);

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				// Runs when no response is received, such as with no network. The model is left
				// unattempted, so the next tap on this question calls pushAnswer again.
				Toast.makeText(context, R.string.error_occured, Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * Builds the same request as pushAnswer but sends it to the update endpoint for an already
	 * attempted question. It does not change isattempted and handles responses and failures the
	 * same way.
	 */
	private void UpdateAnswer(final int pos){
		mUserManager = UserManager.getInstance();
		prepService = PrepApi.provideRetrofit();
		PushAnswer pushAnswer = new PushAnswer(mockQuestions.get(pos).getSelectedAnswerId(), mWinOrLose, mockQuestions.get(pos).getQuestionid(), mUserManager.getUser()
				.getUserId(), mockQuestions.get(pos).getTime2solve(),mockQuestions.get(pos).getTime2solve());
		prepService.updateAnswer(pushAnswer).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {


				try {
					String re = String.valueOf(response.body() != null ? response.body().string() : "1500");

					try {
						JSONObject jsonObject = new JSONObject(re);

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				Toast.makeText(context, R.string.error_occured, Toast.LENGTH_SHORT).show();
			}
		});
	}

}
