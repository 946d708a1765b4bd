/*
 * Turns a question stem or an answer option from a TestPagperInfo paper into one markup string for
 * the rich-text Tokenizer. Each content piece is appended in order: text as stored, latex wrapped
 * in $$ delimiters, and any other type as an img tag. Both methods first register the same image
 * label pattern with Tokenizer, so the img tags they emit follow that pattern.
 */
package com.valvitor.yingquxue.units;

import com.daquexian.flexiblerichtextview.Tokenizer;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;

public class TextFromat {
    /**
     * 问题的解析
     */
  public static String  getFromat(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stemBeanListBean){
      //设置贴图的格式
      Tokenizer.setImageLabels("[img]\\u[/img]","<img height=\\h width=\\w>\\u</img>");
      // Pieces are joined with no separator, so adjacent text and latex run together exactly as
      // stored.
      StringBuilder textsb=new StringBuilder();
      for (int j = 0; j < stemBeanListBean.getStemContents().size(); j++) {
          if(stemBeanListBean.getStemContents().get(j).getContentType().equals("text")){
              textsb.append(stemBeanListBean.getStemContents().get(j).getContent());
          }else if(stemBeanListBean.getStemContents().get(j).getContentType().equals("latex")){
              // Latex content is enclosed in $$ on both sides, so x^2 becomes $$x^2$$.
              textsb.append("$$");
              textsb.append(stemBeanListBean.getStemContents().get(j).getContent());
              textsb.append("$$");
          }else {
              // Any content type other than text or latex is treated as an image, with its content
              // placed between the img tags.
              textsb.append("<img height=");
              // The height is added to itself, so a stored height of 50 is written as height=100;
              // the width below is doubled the same way.
              textsb.append(Integer.valueOf(stemBeanListBean.getStemContents().get(j).getHeight())+ Integer.valueOf(stemBeanListBean.getStemContents().get(j).getHeight()));
              // 结果未使用
              Integer.parseInt(stemBeanListBean.getStemContents().get(j).getWidth() + stemBeanListBean.getStemContents().get(j).getWidth());

              textsb.append(" width="+(Integer.valueOf(stemBeanListBean.getStemContents().get(j).getWidth())+Integer.valueOf(stemBeanListBean.getStemContents().get(j).getWidth()))+">");
              textsb.append(stemBeanListBean.getStemContents().get(j).getContent());
              textsb.append("</img>");
          }

      }
// An empty content list yields an empty string.
return textsb.toString();
  }

    /**
     * 选项的解析
     */
  public static String getOptionListFormat(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean optionListBean){
      Tokenizer.setImageLabels("[img]\\u[/img]","<img height=\\h width=\\w>\\u</img>");
      StringBuilder textIndex=new StringBuilder();
      for (int i = 0; i < optionListBean.getText().size(); i++) {
          // Comparing from the literal means a null content type does not throw and falls through
          // to the image branch.
          if("text".equals(optionListBean.getText().get(i).getContentType())){
              textIndex.append(optionListBean.getText().get(i).getContent());
          }else if("latex".equals(optionListBean.getText().get(i).getContentType())){
              textIndex.append("$$");
              textIndex.append(optionListBean.getText().get(i).getContent());
              textIndex.append("$$");
          }else {
              textIndex.append("<img height=");
              // Height is doubled as in getFromat: 40 becomes 40 + 40 = 80.
              textIndex.append(Integer.valueOf(optionListBean.getText().get(i).getHeight())+ Integer.valueOf(optionListBean.getText().get(i).getHeight()));
              // 结果未使用
              Integer.parseInt(optionListBean.getText().get(i).getHeight() + optionListBean.getText().get(i).getWidth());
              // The two widths are summed as integers before ">" is concatenated, so a width of 30
              // gives width=60>.
              textIndex.append(" width="+(Integer.valueOf(optionListBean.getText().get(i).getWidth())+Integer.valueOf(optionListBean.getText().get(i).getWidth())+">"));
              textIndex.append(optionListBean.getText().get(i).getContent());
              textIndex.append("</img>");
          }
      }
      return textIndex.toString();
  }
}
