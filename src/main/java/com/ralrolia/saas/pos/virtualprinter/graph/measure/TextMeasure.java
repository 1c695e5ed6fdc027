/*
 * Measures text either with platform graphics fonts or with printer character metrics, and breaks
 * text into lines that fit a pixel width. integralitySplit first cuts the text into tokens with a
 * BreakIterator. The two MaxWidthSpilt methods pack those tokens into lines, and a token wider
 * than a whole line is cut by the matching TwoStageSplit method at the widest prefix that still
 * fits. The width of a space is measured once and cached in static fields under the class lock,
 * and both line packers use it to reject a maxWidth too narrow for two spaces.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure;

import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.text.AndroidTextGraphicalMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.text.PrinterTextMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.text.WinTextGraphicalMeasure;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 暂未考虑rtl/ltr
 */
public class TextMeasure {

  /**
   * Cached on first use by getGraphSpaceMeasure and never reset; a failed measurement leaves the
   * fallback size cached.
   */
  private static MeasureSpace graphSpaceMeasure;
  private static MeasureSpace printerSpaceMeasure;

  /**
   * 打印机的空格的空间大小
   */
  public static MeasureSpace getPrinterSpaceMeasure() {
    // The null check and the assignment both run under the class lock, so concurrent first callers
    // measure the space only once.
    synchronized (TextMeasure.class) {
      if (printerSpaceMeasure == null) {
        synchronized (TextMeasure.class) {
          try {
            printerSpaceMeasure = printerMeasureText(" ", 1, 1);
          } catch (Exception e) {
            // If printer measurement throws, this fixed size is stored, so the failure is not
            // retried.
            printerSpaceMeasure = MeasureSpace.of(12, 31);
          }
        }
      }
      return printerSpaceMeasure;
    }
  }

  /**
   * 获取图像的空格的空间大小
   */
  public static MeasureSpace getGraphSpaceMeasure() {
    synchronized (TextMeasure.class) {
      if (graphSpaceMeasure == null) {
        synchronized (TextMeasure.class) {
          try {
            // The space is measured at size 24, with no scaling and not bold; the null font name
            // is left to the platform measurer.
            graphSpaceMeasure = graphicalMeasureText(
                " ",
                24,
                1.0f,
                1.0f,
                false,
                null
            );
          } catch (Exception e) {
            graphSpaceMeasure = MeasureSpace.of(12, 12);
          }
        }
      }
      return graphSpaceMeasure;
    }
  }

  public static MeasureSpace graphicalMeasureText(
      String text,
      int fontSize,
      float scaleX,
      float scaleY,
      boolean isBold,
      String fontName
  ) throws Exception {
    if (PlatformUtils.isAndroidPlatform()) {
      return AndroidTextGraphicalMeasure.measureText(
          text,
          fontSize,
          scaleX,
          scaleY,
          isBold,
          fontName
      );
    } else {
      return WinTextGraphicalMeasure.measureText(
          text,
          fontSize,
          scaleX,
          scaleY,
          isBold,
          fontName
      );
    }
  }

  public static MeasureSpace graphicalMeasureText(
      String text,
      CompatibleFont font,
      float scaleX,
      float scaleY
  ) throws Exception {
    if (PlatformUtils.isAndroidPlatform()) {
      return AndroidTextGraphicalMeasure.measureText(text, font, scaleX, scaleY);
    } else {
      return WinTextGraphicalMeasure.measureText(text, font, scaleX, scaleY);
    }
  }

  public static MeasureSpace printerMeasureText(
      String text,
      int widthScale,
      int heightScale
  ) throws Exception {
    return PrinterTextMeasure.measureText(text, widthScale, heightScale, false);
  }

  /**
   * 行间距
   */
  public static int getPrinterLineSpace(){
    // A fixed gap returned to callers; nothing in this class adds it to measured heights.
    return 6;
  }

  /**
   * 文本分割
   * 完整性句子分割
   * <p>
   *
   * @param text                         文本
   * @param locale                       区域
   * @param splitStrategyEnum 分割方式
   * @return 切割的内容
   */
  public static List<String> integralitySplit(
      String text,
      Locale locale,
      TextSplitStrategy splitStrategyEnum
  ) {
    // Returned as is for null or empty text, so callers get an empty list rather than null.
    List<String> splitList = new ArrayList<>();

    if (text == null || text.isEmpty()) {
      return splitList;
    }

    // A null locale uses the JVM default, which is what both line packers pass.
    if (locale == null) {
      locale = Locale.getDefault();
    }

    if (splitStrategyEnum == null) {
      splitStrategyEnum = TextSplitStrategy.WORD;
    }

    // Each strategy maps to the BreakIterator of the same kind for the locale; the default branch
    // is only a fallback, since null was already replaced with WORD.
    BreakIterator boundary;
    switch (splitStrategyEnum) {
      case LINE:
        boundary = BreakIterator.getLineInstance(locale);
        break;
      case WORD:
        boundary = BreakIterator.getWordInstance(locale);
        break;
      case CHARACTER:
        boundary = BreakIterator.getCharacterInstance(locale);
        break;
      case SENTENCE:
        boundary = BreakIterator.getSentenceInstance(locale);
        break;
      default:
        boundary = BreakIterator.getWordInstance(locale);
        break;
    }

    // String.split takes a regex and drops trailing empty strings, so trailing line separators
    // produce no token, and text using a separator other than the platform's stays one line. For
    // "a\n\nb" on a \n platform the result is a, separator, separator, b, since an empty line
    // yields no segments.
    String[] lines = text.split(System.lineSeparator());
    for (int j = 0; j < lines.length; j++) {
      String line = lines[j];
      boundary.setText(line);
      // Each pair of consecutive boundaries gives one segment; with WORD, "ab cd" yields "ab", "
      // ", "cd", so spaces survive as their own tokens and joining the tokens rebuilds each line.
      int start = boundary.first();
      for (
          int end = boundary.next();
          end != BreakIterator.DONE;
          start = end, end = boundary.next()
      ) {
        String word = line.substring(start, end);
        splitList.add(word);
      }
      // A separator token goes only between lines and tells the line packers to start a new line.
      if (j < lines.length - 1) {
        splitList.add(System.lineSeparator());
      }
    }
    return splitList;
  }

  /**
   * @param text              文本
   * @param font              字体
   * @param maxWidth          最大宽度
   * @param splitStrategyEnum 分割方式
   * @return 分割后的各行内容
   */
  public static List<String> graphicalMaxWidthSpilt(
      String text,
      CompatibleFont font,
      float scaleX,
      float scaleY,
      int maxWidth,
      TextSplitStrategy splitStrategyEnum
  ) throws Exception {
    // Twice the cached space width, scaled, must fit; with a space 12 wide and scaleX 2 the
    // minimum is 48, so a maxWidth of 40 throws.
    int singleWordPixel = getGraphSpaceMeasure().width * 2;
    if (singleWordPixel * scaleX > maxWidth) {
      throw new IllegalArgumentException("multiStyleText maxWidth is too small");
    }
    // Checked after the width check, so empty text with a too small maxWidth still throws.
    if (ObjectUtil.isEmpty(text)) {
      return Collections.emptyList();
    }
    List<String> multiLines = new ArrayList<>();

    List<String> words = integralitySplit(
        text,
        null,
        splitStrategyEnum
    );
    if (words.isEmpty()) {
      return multiLines;
    }

    // 当前行已用宽度
    int usedWidth = 0;
    StringBuilder lineContentBuilder = new StringBuilder();
    for (String word : words) {
      // A separator always closes the current line, even an empty one, so blank lines in the input
      // become empty strings in the result.
      if (word.equals(System.lineSeparator())) {
        multiLines.add(lineContentBuilder.toString());

        lineContentBuilder = new StringBuilder();
        usedWidth = 0;
        continue;
      }
      // Loops until the token is placed; each pass either appends it, or flushes a line and
      // carries the rest of an over-wide token into the next pass.
      while (true) {
        // 每次各个word的尺寸
        MeasureSpace wordSpace = graphicalMeasureText(
            word,
            font,
            scaleX,
            scaleY
        );
        // 当前行剩余空间可以放得下当前单词
        if (usedWidth + wordSpace.width <= maxWidth) {
          usedWidth += wordSpace.width;
          lineContentBuilder.append(word);
          break;
        }
        // 当前单词就超过一行的空间
        if (wordSpace.width > maxWidth) {
          // Fills what is left of the current line with a prefix of the word and carries the rest
          // into the next pass. If even one character does not fit, the key is null and the whole
          // word is retried on a fresh line; on a line that is already empty that throws.
          Pair<TextSplitSubContent, TextSplitSubContent> spRes = graphicalTwoStageSplit(
              word,
              font,
              scaleX,
              scaleY,
              maxWidth - usedWidth
          );
          // With nothing on the line the remaining width is the whole maxWidth, so a first
          // character that does not fit could never be placed.
          if (spRes.getKey() == null && usedWidth == 0) {
            throw new IllegalArgumentException("multiStyleText maxWidth is too small");
          }
          String firstWord = spRes.getKey() == null
              ? ""
              : spRes.getKey().subContent;
          word = spRes.getValue() == null
              ? ""
              : spRes.getValue().subContent;

          // The fitted prefix ends the current line; the remainder now held in word is measured
          // again on an empty line in the next pass.
          lineContentBuilder.append(firstWord);
          multiLines.add(lineContentBuilder.toString());

          lineContentBuilder = new StringBuilder();
          usedWidth = 0;
          // 继续下一个循环
        } else {
          // 此行放不下了
          multiLines.add(lineContentBuilder.toString());
          // next line
          lineContentBuilder = new StringBuilder();
          // The token fits a full line but not the rest of this one, so it opens the next line
          // whole; this branch is only reached with usedWidth above zero.
          lineContentBuilder.append(word);
          usedWidth = wordSpace.width;
          break;
        }
      }
    }
    // Adds the unfinished last line; an empty builder adds nothing here, unlike a separator flush.
    if (lineContentBuilder.length() > 0) {
      multiLines.add(lineContentBuilder.toString());
    }
    return multiLines;
  }

  /**
   * 字符的二次分割（哪怕当前分割字符长度太长本身就超过一行保存）
   *
   * @param subContent        待分割字符
   * @param font              字体
   * @param remainMaxWidthPis 当前剩余的最大宽度
   * @return 分割的内容
   */
  public static Pair<TextSplitSubContent, TextSplitSubContent> graphicalTwoStageSplit(
      String subContent,
      CompatibleFont font,
      float scaleX,
      float scaleY,
      int remainMaxWidthPis
  ) throws Exception {
    // 无需处理
    if (ObjectUtil.isEmpty(subContent)) {
      // Empty input gives (null, null); both callers then treat the prefix and the remainder as
      // empty strings.
      return new Pair<>(null, null);
    }

    MeasureSpace subContentSpace = graphicalMeasureText(
        subContent,
        font,
        scaleX,
        scaleY
    );

    // 不需要二次分割 直接可以放一行中显示
    if (subContentSpace.width <= remainMaxWidthPis) {
      // When the whole content fits, it becomes the key and the value is null, meaning nothing is
      // carried over.
      return new Pair<>(TextSplitSubContent.of(subContent, subContentSpace), null);
    }

    // 需要进行分割 0-1 0-2 直至 0-N
    MeasureSpace beforeSpace = null;
    // Measures growing prefixes one char at a time until one exceeds the remaining width. Example
    // with chars 12 wide, remaining 30 and "abcd" (48): "ab" measures 24, "abc" at 36 overflows at
    // i = 2, giving ("ab", 24) and ("cd", 48 - 24 = 24).
    for (int i = 0; i < subContent.length(); i++) {
      String curSubContent = subContent.substring(0, i + 1);
      // 累加的子字符串的空间范围
      MeasureSpace space = graphicalMeasureText(
          curSubContent,
          font,
          scaleX,
          scaleY
      );

      // 累加大于剩余可用空间（切割）
      if (remainMaxWidthPis < space.width && i > 0) {
        // The remainder's width is the whole width minus the fitted prefix's width, not a fresh
        // measurement; its height is the whole content's.
        return new Pair<>(
            TextSplitSubContent.of(
                subContent.substring(0, i),
                beforeSpace
            ),
            TextSplitSubContent.of(
                subContent.substring(i),
                MeasureSpace.of(
                    subContentSpace.width - beforeSpace.width,
                    subContentSpace.height
                )
            )
        );
      }

      // 单字符的长度比剩余可用空间还要大
      if (remainMaxWidthPis < space.width) {
        // Only reached at i = 0: the first character alone is too wide, so no prefix is returned
        // and the whole content becomes the remainder.
        return new Pair<>(
            null,
            TextSplitSubContent.of(subContent, subContentSpace)
        );
      }
      // Kept so the split above can reuse the width of the last prefix that fit.
      beforeSpace = space;
    }
    // 循环结束未切割
    return new Pair<>(
        TextSplitSubContent.of(subContent, subContentSpace),
        null
    );
  }

  /**
   * @param maxWidth          打印支持的最大带像素
   * @param splitStrategyEnum 分割方式
   * @param text              文本
   * @return 分割后的各行内容
   */
  public static List<String> printerMaxWidthSpilt(
      String text,
      int widthMultiple,
      int heightMultiple,
      int maxWidth,
      TextSplitStrategy splitStrategyEnum
  ) throws Exception {
    // Same procedure as graphicalMaxWidthSpilt, but widths come from printer measurement with
    // integer multiples; the width check uses the cached printer space width times widthMultiple.
    int singleWordPixel = getPrinterSpaceMeasure().width * 2;
    if (singleWordPixel * widthMultiple > maxWidth) {
      throw new IllegalArgumentException("multiStyleText maxWidth is too small");
    }
    if (ObjectUtil.isEmpty(text)) {
      return Collections.emptyList();
    }
    List<String> multiLines = new ArrayList<>();

    List<String> words = integralitySplit(
        text,
        null,
        splitStrategyEnum
    );
    if (words.isEmpty()) {
      return multiLines;
    }

    // 当前行已用宽度
    int usedWidth = 0;
    StringBuilder lineContentBuilder = new StringBuilder();
    for (String word : words) {
      if (word.equals(System.lineSeparator())) {
        multiLines.add(lineContentBuilder.toString());

        lineContentBuilder = new StringBuilder();
        usedWidth = 0;
        continue;
      }
      while (true) {
        // 每次各个word的尺寸
        MeasureSpace wordSpace = printerMeasureText(
            word,
            widthMultiple,
            heightMultiple
        );
        // 当前行剩余空间可以放得下当前单词
        if (usedWidth + wordSpace.width <= maxWidth) {
          usedWidth += wordSpace.width;
          lineContentBuilder.append(word);
          break;
        }
        // 当前单词就超过一行的空间
        if (wordSpace.width > maxWidth) {
          // A null key appends an empty prefix, flushes the current line and retries the whole
          // word on the next pass.
          Pair<TextSplitSubContent, TextSplitSubContent> spRes = printerTwoStageSplit(
              word,
              widthMultiple,
              heightMultiple,
              maxWidth - usedWidth
          );
          String firstWord = spRes.getKey() == null
              ? ""
              : spRes.getKey().subContent;
          word = spRes.getValue() == null
              ? ""
              : spRes.getValue().subContent;

          lineContentBuilder.append(firstWord);
          multiLines.add(lineContentBuilder.toString());

          lineContentBuilder = new StringBuilder();
          usedWidth = 0;
          // 继续下一个循环
        } else {
          // 此行放不下了
          multiLines.add(lineContentBuilder.toString());
          // next line
          lineContentBuilder = new StringBuilder();
          lineContentBuilder.append(word);
          usedWidth = wordSpace.width;
          break;
        }
      }
    }
    if (lineContentBuilder.length() > 0) {
      multiLines.add(lineContentBuilder.toString());
    }
    return multiLines;
  }

  /**
   * 字符的二次分割（哪怕当前分割字符长度太长本身就超过一行保存）
   *
   * @param subContent        待分割字符
   * @param widthScale        字体宽度
   * @param heightScale       字体高度
   * @param remainMaxWidthPis 当前剩余的最大宽度
   * @return 分割的内容
   */
  public static Pair<TextSplitSubContent, TextSplitSubContent> printerTwoStageSplit(
      String subContent,
      int widthScale,
      int heightScale,
      int remainMaxWidthPis
  ) throws Exception {
    // 无需处理
    if (ObjectUtil.isEmpty(subContent)) {
      return new Pair<>(null, null);
    }

    // Same algorithm as graphicalTwoStageSplit with printerMeasureText as the ruler; prefixes are
    // measured at the same multiples as the whole content.
    MeasureSpace subContentSpace = printerMeasureText(
        subContent,
        widthScale,
        heightScale
    );

    // 不需要二次分割 直接可以放一行中显示
    if (subContentSpace.width <= remainMaxWidthPis) {
      return new Pair<>(TextSplitSubContent.of(subContent, subContentSpace), null);
    }

    // 需要进行分割 0-1 0-2 直至 0-N
    MeasureSpace beforeSpace = null;
    for (int i = 0; i < subContent.length(); i++) {
      String curSubContent = subContent.substring(0, i + 1);
      // 累加的子字符串的空间范围
      MeasureSpace space = printerMeasureText(
          curSubContent,
          widthScale,
          heightScale
      );

      // 累加大于剩余可用空间（切割）
      if (remainMaxWidthPis < space.width && i > 0) {
        // The remainder's width is derived by subtraction, as in the graphical version.
        return new Pair<>(
            TextSplitSubContent.of(
                subContent.substring(0, i),
                beforeSpace
            ),
            TextSplitSubContent.of(
                subContent.substring(i),
                MeasureSpace.of(
                    subContentSpace.width - beforeSpace.width,
                    subContentSpace.height
                )
            )
        );
      }

      // 单字符的长度比剩余可用空间还要大
      if (remainMaxWidthPis < space.width) {
        return new Pair<>(
            null,
            TextSplitSubContent.of(subContent, subContentSpace)
        );
      }
      beforeSpace = space;
    }
    // 循环结束未切割
    return new Pair<>(
        TextSplitSubContent.of(subContent, subContentSpace),
        null
    );
  }

  /**
   * Chooses the BreakIterator used by integralitySplit; a null strategy there falls back to WORD.
   */
  public enum TextSplitStrategy {
    /**
     * 按照单词
     */
    WORD,
    /**
     * 按照行
     */
    LINE,
    /**
     * 按照字符
     */
    CHARACTER,
    /**
     * 按照句子
     */
    SENTENCE
  }

  /**
   * 字符分割的结果
   */
  public static class TextSplitSubContent {

    /**
     * The text of one side of a split; the splitting methods read this field directly.
     */
    private String subContent;

    /**
     * Width and height of subContent, either measured or, for a remainder, derived by subtraction.
     */
    private MeasureSpace measureSpace;

    public String getSubContent() {
      return subContent;
    }

    public MeasureSpace getMeasureSpace() {
      return measureSpace;
    }

    public TextSplitSubContent(String subContent, MeasureSpace measureSpace) {
      this.subContent = subContent;
      this.measureSpace = measureSpace;
    }

    public static TextSplitSubContent of(String subContent, MeasureSpace measureSpace) {
      return new TextSplitSubContent(subContent, measureSpace);
    }
  }

}
