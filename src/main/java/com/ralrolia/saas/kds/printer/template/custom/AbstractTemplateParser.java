/*
 * Turns a filled ticket template into ESC/POS printer bytes and collects every command in one
 * in-memory output stream. parser sets the characters per line from the paper width, empties the
 * buffer, asks the subclass's fillTemplate for the data and its parserDirect to lay it out, then
 * returns the buffered bytes. Subclasses build on the public helpers: aysText lays out a row of
 * weighted text cells through printFixedWidthItemLineKeepIntegrity, and aysImage renders image, QR
 * and barcode cells as raster graphics through printImg. Lower-level methods emit line breaks,
 * size, bold and encoded text. pageSize, lineWidth and the buffer are instance state shared by all
 * these calls, so the layout helpers depend on parser having set them first.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.template.ITicketTemplateParser;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomCellDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.PRTFixedWidthLineItem;
import com.ralrolia.saas.kds.printer.template.custom.dto.Pair;
import com.ralrolia.saas.kds.printer.template.custom.dto.TicketFillTemplate;
import com.ralrolia.saas.kds.printer.template.image.BitImg;
import com.ralrolia.saas.kds.printer.template.image.BitImgFactory;
import com.ralrolia.saas.kds.printer.template.image.CodeBitImg;
import com.ralrolia.saas.kds.printer.template.tool.BitMatrixHelper;
import com.ralrolia.saas.kds.printer.template.tool.StringCanSplitEnterHelper;
import com.ralrolia.saas.kds.printer.template.tool.StringSplitHelper;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractTemplateParser implements ITicketTemplateParser<TemplateDataModel> {

	private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

	/**
	 * Paper width copied from the printer model on each parser call; it is compared with
	 * PRTPaperSize and read later by getBarCodeSize.
	 */
	public int pageSize;

	/**
	 * Collects every command and text byte written by this instance; clear empties it and
	 * getContentBytes reads it out.
	 */
	private ByteArrayOutputStream outputStream;

	/**
	 * Charset that printString and printlnCenterAlignLineWithFill use to turn text into printer
	 * bytes; if the JVM lacks it, those methods log the error and drop the text.
	 */
	public String ENCODE_CHAR = "GBK";

	/**
	 * Characters per line at the default font size, which every column and fill calculation
	 * measures against. It keeps its previous value when the paper width matches none of the three
	 * known sizes.
	 */
	protected int lineWidth = 48;

	/**
	 * Smallest width, in characters, that a weighted column may get before
	 * printFixedWidthItemLineKeepIntegrity rejects the row.
	 */
	private int minItemWith = 4;

	public AbstractTemplateParser() {
		super();
		this.outputStream = new ByteArrayOutputStream();
	}

	@Override
	public byte[] parser(PrinterModel printerModel, TemplateDataModel dataModel) {
		pageSize = printerModel.getPaperWidth();

		// Paper width maps to characters per line: 80 gives 48, 76 gives 42 and 58 gives 32.
		if (PRTPaperSize.PAPER_WIDE80 == pageSize) {
			lineWidth = 48;
		} else if (PRTPaperSize.PAPER_WIDE76 == pageSize) {
			lineWidth = 42;
		} else if (PRTPaperSize.PAPER_WIDE58 == pageSize) {
			lineWidth = 32;
		}
		// 数据清除
		clear();
		// clear has already run at this point, so a reused instance does not return the previous
		// ticket's bytes again; the subclass then fills the data and writes all output.
		TicketFillTemplate fillTemplate = fillTemplate(printerModel, dataModel);
		parserDirect(printerModel, fillTemplate);
		return getContentBytes();
	}


	/**
	 * 输出文字
	 */
	public void aysText(PrinterModel printerModel, List<CustomCellDTO> leftColumns) {
		// Copies each cell's style into a layout item, translating the template codes through
		// getAlign and getFontSize and turning the cell's percent into its weight. The cells then
		// print as one row with a one-character gap between columns.
		List<PRTFixedWidthLineItem> lineItems = new ArrayList<>();
		PRTFixedWidthLineItem fixedWidthLineItem;
		for (CustomCellDTO column : leftColumns) {
			fixedWidthLineItem = new PRTFixedWidthLineItem();
			fixedWidthLineItem.setAlign(getAlign(column.getStyle().getAlign()));
			fixedWidthLineItem.setValueFont(getFontSize(column.getStyle().getFontSize()));
			fixedWidthLineItem.setFontWeight(column.getStyle().getFontWeight());
			fixedWidthLineItem.setValueContent(column.getData());
			fixedWidthLineItem.setWeight(column.getPercent());
			lineItems.add(fixedWidthLineItem);
		}
		printFixedWidthItemLineKeepIntegrity(printerModel, lineItems, 1);
	}

	
	/**
	 * Prints cells side by side across lineWidth and wraps each cell's text inside its own column,
	 * so one row may span several printed lines. Weighted cells share the width left after the
	 * gaps and two edge blanks, unweighted cells take their measured text width, and the first
	 * real cell takes whatever remains. A weighted column narrower than minItemWith throws
	 * IllegalArgumentException, and null or empty input prints nothing.
	 */
	public void printFixedWidthItemLineKeepIntegrity(PrinterModel printerModel, List<PRTFixedWidthLineItem> items, int columnWidth) {
		if (items == null || items.size() == 0) {
			return;
		}
		PRTFixedWidthLineItem tempItem = items.get(0);
		boolean printWhite = false;
		if (tempItem != null) {
			// The first cell's white flag decides reverse printing and the padding font for the
			// whole row.
			printWhite = tempItem.isWhite();
		}

		List<PRTFixedWidthLineItem> elementCopyList = items;
		// 子元素总的宽度，去掉各个子元素之间的列间隔宽度
		int itemTotalWidth = lineWidth;
		// 如果有多个item，加上空格间隔
		if (items.size() > 0) {
			// Example: lineWidth 48, two cells and columnWidth 1 give 48 - 1 - 2 = 45 columns for
			// the weighted share.
			itemTotalWidth -= (items.size() - 1) * columnWidth;
			itemTotalWidth -= 2;
			StringBuilder b = new StringBuilder();
			//	新增起始字段
			elementCopyList = new ArrayList<>();
			for (int i = 0; i < columnWidth; i++) {
				b.append(" ");
			}
			// The padded list runs blank, cell, gap, cell, ..., blank, so n cells become 2n + 1
			// entries; the last cell is followed by one space and every other cell by columnWidth
			// spaces.
			for (int i = 0; i < items.size(); i++) {
				//	起始字段
				if (i == 0) {
					elementCopyList.add(getBankItem(" "));
				}
				elementCopyList.add(items.get(i));
				elementCopyList.add(getBankItem((i == items.size() - 1) ? " " : b.toString()));
			}
		}

		// item采用权重测算宽度
		int[] columnWidthArray = new int[elementCopyList.size()];
		int sumColumn = 0;
		for (PRTFixedWidthLineItem item : elementCopyList) {
			sumColumn = sumColumn + item.getWeight();
		}
		for (int i = 0; i < elementCopyList.size(); i++) {
			PRTFixedWidthLineItem item = elementCopyList.get(i);
			if (item.getWeight() > 0) {  // 根据权重测量

				// Integer division rounds each share down. Example, with unweighted blanks:
				// weights 2 and 1 over 45 columns give 30 and 15.
				columnWidthArray[i] = (item.getWeight() * itemTotalWidth) / sumColumn;
				if (columnWidthArray[i] < minItemWith) {
					throw new IllegalArgumentException("weight = " + item.getWeight() + " 的item宽度小于4！！！");
				}
			} else {
				// Unweighted entries, which include the blanks unless they carry a weight, keep
				// the display width of their text at their font.
				columnWidthArray[i] = StringSplitHelper.getStringWidthWithFont(item.getValueContent(),
						item.getValueFont()
				);
			}
		}

		// Entry 1 is the first real cell because a leading blank comes before it. It is
		// overwritten with lineWidth minus every other entry, so the row fills the line exactly.
		// Example continuing above, with each blank one column wide: 48 - (1 + 1 + 15 + 1) = 30.
		if (elementCopyList.size() > 0) {
			//	第二列取整行剩余的宽度
			columnWidthArray[1] = lineWidth;
			for (int i = 0; i < elementCopyList.size(); i++) {
				if (i != 1) {
					columnWidthArray[1] -= columnWidthArray[i];
				}
			}
		}

		// Holds one list of wrapped fragments per entry; maxLineSize becomes the tallest column,
		// which sets how many printed lines the row takes.
		List<PRTFixedWidthLineItem>[] multilineItems = new ArrayList[elementCopyList.size()];
		// 初始化多行元素存储的list
		for (int i = 0; i < multilineItems.length; i++) {
			multilineItems[i] = new ArrayList<PRTFixedWidthLineItem>();
		}
		int maxLineSize = 0;
		for (int index = 0; index < elementCopyList.size(); index++) {
			PRTFixedWidthLineItem item = elementCopyList.get(index);
			List<String> lineSpiltList = null;
			try {
				// 对该大项目进行换行或分行改造
				StringCanSplitEnterHelper stringCanSplitEnterHelper = new StringCanSplitEnterHelper(
						item.getValueContent(),
						item.getValueFont(),
						columnWidthArray[index]
				);
				// dataIntegritySplit breaks the text into pieces that fit the column width; if it
				// throws, the error is logged and that column prints only filler.
				lineSpiltList = stringCanSplitEnterHelper.dataIntegritySplit();
			} catch (Throwable e) {
				LoggerUtil.error(e, LOGGER, "printFixedWidthItemLineKeepIntegrity error");
			}
			if (CollectionUtil.isNotEmpty(lineSpiltList)) {
				for (String lineItem : lineSpiltList) {
					// Each fragment keeps its own measured width so that padding can be computed
					// line by line.
					multilineItems[index].add(
							getFixedWidthLineItem(
									lineItem,
									item.getAlign(),
									item.getValueFont(),
									StringSplitHelper.getStringWidthWithFont(
											lineItem,
											item.getValueFont()
									),
									item.getFontWeight()
							)
					);
				}
			}
			maxLineSize = maxLineSize >= multilineItems[index].size() ? maxLineSize : multilineItems[index].size();
		}
		int lineIndex = 0;
		while (lineIndex < maxLineSize) {
			// Every printed line starts with a line break, so a row begins on a new line and its
			// last line is ended by whatever is printed next.
			reset(printerModel);
			for (int index = 0; index < elementCopyList.size(); index++) {
				PRTFixedWidthLineItem item;
				if (lineIndex < multilineItems[index].size()) {
					item = multilineItems[index].get(lineIndex);
					if (printWhite) {
						// Sets the before and after padding so the fragment fills its column
						// according to its alignment.
						fillStringWithAlignWithWithe(item, item.getActualWidth(), columnWidthArray[index]);
					} else {
						fillStringWithAlign(item, item.getActualWidth(), columnWidthArray[index]);
					}
				} else {
					// A column shorter than the tallest gets spaces as wide as the column, at the
					// default font, for each line it lacks.
					item = new PRTFixedWidthLineItem();
					StringBuilder b = new StringBuilder();
					for (int i = 0; i < columnWidthArray[index]; i++) {
						b.append(" ");
					}
					item.setValueContent(b.toString());
					item.setValueFont(PrintStyleConstants.FONT_SIZE_DEFAULT);
					item.setAlign(PrintStyleConstants.ALIGN_LEFT);
				}
				StringBuffer b = new StringBuffer();
				if (item.getBeforeBlank() > 0) {
					for (int i = 0; i < item.getBeforeBlank(); i++) {
						b.append(" ");
					}
					// In white mode the padding count was computed in characters of the cell's
					// font, so it prints in that font; otherwise the count is in default-width
					// columns and uses the default font.
					printString(b.toString(),
							printWhite ? item.getValueFont() : PrintStyleConstants.FONT_SIZE_DEFAULT,
							printWhite,
							item.getFontWeight()
					);
				}
				if (StringUtil.isNotEmpty(item.getValueContent())) {
					printString(item.getValueContent(), item.getValueFont(), printWhite, item.getFontWeight());
				}
				b = new StringBuffer();
				if (item.getAfterBlank() > 0) {
					for (int i = 0; i < item.getAfterBlank(); i++) {
						b.append(" ");
					}
					printString(b.toString(),
							printWhite ? item.getValueFont() : PrintStyleConstants.FONT_SIZE_DEFAULT,
							printWhite,
							item.getFontWeight()
					);
				}
			}
			lineIndex++;
		}
	}

	/**
	 * Writes one text run: the size, then bold only when fontWeight is 2, then the text in
	 * ENCODE_CHAR. When newLine is true, the text sits between the GS B reverse-printing on and
	 * off commands. Empty text writes nothing, not even size or bold.
	 */
	public void printString(String str, byte fontSize, boolean newLine, int fontWeight) {
		if (ObjectUtil.isEmpty(str)) {
			return;
		}
		printTextSize(fontSize);
		setTextBlode(2 == fontWeight);
		if (newLine) {
			write(new byte[] {0x1D, 0x42, 0x01});
		}
		try {
			write(str.getBytes(ENCODE_CHAR));
		} catch (UnsupportedEncodingException e) {
			LoggerUtil.error(e, LOGGER, "printString error");
		}
		if (newLine) {
			write(new byte[] {0x1D, 0x42, 0x00});
		}
	}

	
	/**
	 * Each cell prints its rendered graphic, if one is produced, and then its param text as its
	 * own space-padded line in the cell's style. width goes to getImageSource as the paper width
	 * used for scaling.
	 */
	public void aysImage(PrinterModel printerModel, List<CustomCellDTO> leftColumns, int width) {
		BitImg bitImg;
		for (CustomCellDTO column : leftColumns) {
			// 实际数据
			bitImg = getImageSource(column, width);
			if (ObjectUtil.isNotEmpty(bitImg)) {
				printImg(bitImg);
			}
			// 有说明
			if (ObjectUtil.isNotEmpty(column.getParam())) {
				printlnCenterAlignLineWithFill(printerModel,
						column.getParam(),
						" ",
						getAlign(column.getStyle().getAlign()),
						getFontSize(column.getStyle().getFontSize()),
						column.getStyle().getFontWeight()
				);
			}
		}
	}

	/**
	 * 打印图片
	 */
	public void printImg(BitImg img) {
		// Prints the image as a raster in bands of 24 dots using ESC * mode 33. Each band is a
		// header holding the width as low and high byte, then three bytes per pixel column, then a
		// newline. Example: width 300 gives header bytes 44 and 1.
		if (img == null) {
			return;
		}
		write(new byte[] {});
		write(new byte[] {});
		write(new byte[] {});
		// 行间距设为0 (ESC 3 0)，图片各层之间不留空白
		byte[] zero = new byte[] {0x1B, 0x33, 0x00};
		write(zero, 0, 3);
		// The same 3-byte array is reused as the column accumulator, so it must start at zero.
		zero[0] = 0;
		zero[1] = 0;
		zero[2] = 0;
		byte[] ZEROS = new byte[] {0x1B, 0x2A, 33, 0, 0};
		ZEROS[3] = (byte) (img.getWidth() % 256);
		ZEROS[4] = (byte) (img.getWidth() / 256);
		// height / 24 + 1 bands cover every row; rows past the image height in the last band stay
		// white.
		for (int i = 0; i < img.getHeight() / 24 + 1; i++) {
			write(ZEROS, 0, 5);
			// code content
			for (int m = 0; m < img.getWidth(); ++m) {
				for (int n = 0; n < 24; ++n) {
					int index = i * 24 + n;
					if (index < img.getHeight()) {
						int rgb = img.getRGB(m, index);
						// The sum of three 0–255 channels ranges from 0 to 765, so a sum below 382
						// counts as dark and sets a dot.
						int val = (((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff));
						if (val < 382) { // 黑色
							// Row n of the band maps to byte n / 8, most significant bit first.
							// Example: n = 10 adds 128 >> 2 = 32 to the second byte.
							zero[n / 8] += 128 >> (n % 8);
						}
					}
				}
				// 存一次色块
				write(zero, 0, 3);
				zero[0] = 0;
				zero[1] = 0;
				zero[2] = 0;
			}
			// 存一次换行数据
			byte[] bytes = "\n".getBytes();
			write(bytes, 0, bytes.length);
		}
		// 恢复默认行间距 (ESC 2)，其后的文字行距不变
		write(new byte[] {0x1B, 0x32});
	}

	/**
	 * Returns null for empty data, for an unknown cell type or on any failure, which is logged;
	 * callers then skip the graphic.
	 */
	private BitImg getImageSource(CustomCellDTO leftColumn, int paperWidth) {
		BitImg bitImg = null;
		try {
			LoggerUtil.info(LOGGER, "", leftColumn.getData());

			if (ObjectUtil.isEmpty(leftColumn.getData())) {
				return null;
			}
			// Cell sizes are given for paper width 80 and scaled to paperWidth. Example: width 200
			// at paperWidth 58 gives (int)(200 × 0.725) = 145.
			int width = (int) (leftColumn.getWith() * (paperWidth / 80.0));
			int height = (int) (leftColumn.getHeight() * (paperWidth / 80.0));
			if (CellTypeEnum.IMAGE.getCode() == leftColumn.getType()
					|| CellTypeEnum.IMG_LOGO.getCode() == leftColumn.getType()) {
				// Image and logo cells treat data as a file path, and the factory receives only
				// the scaled width.
				File imgFile = new File(leftColumn.getData());
				bitImg = BitImgFactory.getInstance().getBitImg(imgFile, width, false);
			} else if (leftColumn.getType() == CellTypeEnum.QRCODE.getCode()) {
				bitImg = new CodeBitImg(BitMatrixHelper.createQRCodeImage(leftColumn.getData(), width, height));
			} else if (leftColumn.getType() == CellTypeEnum.BARCODE.getCode()) {
				// Barcodes ignore the cell's size and take a fixed size from the paper width.
				Pair<Integer, Integer> barCodeSize = getBarCodeSize();
				bitImg = new CodeBitImg(BitMatrixHelper.createBarCodeImage(
						leftColumn.getData(),
						barCodeSize.getFst(),
						barCodeSize.getSnd()
				));
			}
			if (ObjectUtil.isEmpty(bitImg)) {
				LoggerUtil.info(LOGGER, "打印图片生成失败" + "<->type:" + leftColumn.getType() + "" + leftColumn.getData()
						+ "---文件是否存在:" + new File(leftColumn.getData()).exists());
			} else {
				LoggerUtil.info(LOGGER, "指令解析图片成功，地址:{0}", leftColumn.getData());
			}
		} catch (Throwable ex) {
			LoggerUtil.error(ex, LOGGER, "" + leftColumn.getData());
			bitImg = null;
		}
		return bitImg;
	}

	/**
	 * Gives barcode image width and height by paper width: 80 or wider gives 350 × 100, 76 to 79
	 * gives 300 × 100, 58 to 74 gives 250 × 100, and anything else 200 × 100.
	 */
	public Pair<Integer, Integer> getBarCodeSize() {
		if (pageSize >= PRTPaperSize.PAPER_WIDE80) {
			return new Pair<>(350, 100);
		} else if (PRTPaperSize.PAPER_WIDE80 > pageSize && pageSize >= PRTPaperSize.PAPER_WIDE76) {
			return new Pair<>(300, 100);
		} else if (75 > pageSize && pageSize >= PRTPaperSize.PAPER_WIDE58) {
			return new Pair<>(250, 100);
		} else {
			return new Pair<>(200, 100);
		}
	}


	/**
	 * 初始化打印机
	 */
	public void reset(PrinterModel printerModel) {
		// Writes only the line break that ends the current line: CR LF for the BEI_YANG brand and
		// LF alone for any other brand.
		if (NumberUtil.equals(printerModel.getDeviceBrandId().intValue(), PrinterBrandEnum.BEI_YANG.getValue().intValue())) {
			write(new byte[] {0x0D, 0x0A});
		} else {
			write(new byte[] {0x0A});
		}
	}

	/**
	 * 打印空白行
	 */
	public void printlnBlankLine(PrinterModel printerModel, int count) {
		// Each blank line is one line break from reset, so a count of zero or less writes nothing.
		for (int i = 0; i < count; i++) {
			reset(printerModel);
		}
	}

	/**
	 * Both text-printing methods call this before each run, so the bold state is set explicitly
	 * for every run.
	 */
	public void setTextBlode(boolean isBlode) {
		if (isBlode) {
			write(PrintStyleConstants.TICKET_CONTENT_BLODE);
		} else {
			write(PrintStyleConstants.TICKET_CONTENT_NORMAL);
		}
	}

	/**
	 * Prints content on a new line, padded with fillChar to the full width by alignment, or a full
	 * line of fillChar when content is empty. Content width is measured at the default font. With
	 * an unrecognised align only the line break and style commands are written.
	 */
	public void printlnCenterAlignLineWithFill(PrinterModel printerModel, String content, String fillChar, byte align,
			byte fontSize, int fontWeight) {
		int i, remainSpace;
		StringBuilder stringBuilder = new StringBuilder();
		int cutoverFont = this.lineWidth;
		if (ObjectUtil.isEmpty(fillChar)) {
			return;
		}
		if ((fontSize == PrintStyleConstants.FONT_SIZE_TWO) || (fontSize == PrintStyleConstants.FONT_SIZE_THREE)) {
			// FONT_SIZE_TWO and FONT_SIZE_THREE both set the double-width bit of the size byte, so
			// half as many characters fit: 48 becomes 24.
			cutoverFont = cutoverFont / 2;
		}
		if (ObjectUtil.isEmpty(content)) {
			for (i = 0; i < cutoverFont; i++) {
				stringBuilder.append(fillChar);
			}
		} else {
			switch (align) {
			case PrintStyleConstants.ALIGN_CENTER:
				remainSpace = cutoverFont - StringSplitHelper.getStringWidthWithFont(content, 0);
				// An odd remainder puts the extra fill on the right. Example: width 48 and content
				// 11 wide leave 37, giving 18 before, 18 after and one more after.
				boolean flag = (remainSpace % 2) != 0;
				for (i = 0; i < remainSpace / 2; i++) {
					stringBuilder.append(fillChar);
				}
				stringBuilder.append(content);
				for (i = 0; i < remainSpace / 2; i++) {
					stringBuilder.append(fillChar);
				}
				if (flag) {
					stringBuilder.append(fillChar);
				}
				break;
			case PrintStyleConstants.ALIGN_LEFT:
				stringBuilder.append(content);
				remainSpace = cutoverFont - StringSplitHelper.getStringWidthWithFont(stringBuilder.toString(), 0);
				for (i = 0; i < remainSpace; i++) {
					stringBuilder.append(fillChar);
				}
				break;
			case PrintStyleConstants.ALIGN_RIGHT:
				remainSpace = cutoverFont - StringSplitHelper.getStringWidthWithFont(content, 0);
				for (i = 0; i < remainSpace; i++) {
					stringBuilder.append(fillChar);
				}
				stringBuilder.append(content);
				break;
			default:
				break;
			}
		}
		// The line break comes before the text, so this line stays open until the next reset.
		reset(printerModel);
		printTextSize(fontSize);
		write(new byte[] {});
		try {
			setTextBlode(2 == fontWeight ? true : false);
			write(stringBuilder.toString().getBytes(ENCODE_CHAR));
		} catch (UnsupportedEncodingException e) {
			LoggerUtil.error(e, LOGGER, "printlnCenterAlignLineWithFill error");
		}
	}

	/**
	 * Errors from the stream are logged rather than thrown, and the array length is returned
	 * either way.
	 */
	public int write(byte[] data) {
		try {
			// 这里方法调用的是 ByteArrayOutputStream.write 所以是安全的
			outputStream.write(data);
		} catch (Throwable throwable) {
			LoggerUtil.error(throwable, LOGGER, "write error");
		}
		return data.length;
	}

	/**
	 * Writes the GS ! command with the size byte; PrintStyleConstants lists the values in use.
	 */
	public void printTextSize(Byte textSize) {
		write(new byte[] {29, 33, textSize.byteValue()});
	}

	/**
	 * Builds a spacer entry with the default font and the given text and sets no weight; rows use
	 * it for their edges and gaps.
	 */
	private PRTFixedWidthLineItem getBankItem(String blank) {
		PRTFixedWidthLineItem fixedWidthLineItem = new PRTFixedWidthLineItem();
		fixedWidthLineItem.setValueFont(PrintStyleConstants.FONT_SIZE_DEFAULT);
		fixedWidthLineItem.setValueContent(blank);
		return fixedWidthLineItem;
	}

	/**
	 * 获取子元素
	 */
	private PRTFixedWidthLineItem getFixedWidthLineItem(String line, byte elementAlign, byte valueFont, int actualWidth,
			int lineFontWeight) {
		// Builds a wrapped fragment that keeps its parent cell's alignment, font and weight and
		// adds its own measured width for padding.
		PRTFixedWidthLineItem fixedWidthLineItem = new PRTFixedWidthLineItem();
		fixedWidthLineItem.setValueContent(line);
		fixedWidthLineItem.setAlign(elementAlign);
		fixedWidthLineItem.setActualWidth(actualWidth);
		fixedWidthLineItem.setValueFont(valueFont);
		fixedWidthLineItem.setFontWeight(lineFontWeight);
		return fixedWidthLineItem;
	}

	/**
	 * 将每一项元素按照 对齐方式进行对应的前空格和尾空格填充处理
	 *
	 * @param item         PRTFixedWidthLineItem
	 * @param actualWidth  实际使用宽度
	 * @param columnWidthi 各列排列的宽度
	 */
	private void fillStringWithAlign(PRTFixedWidthLineItem item, int actualWidth, int columnWidthi) {
		// Counts padding in display columns. Centred text puts the odd column before the text; for
		// example, column 10 and text 5 give 3 before and 2 after. A fragment at least as wide as
		// its column leaves the item's blanks unchanged.
		if (actualWidth >= columnWidthi) { // 无需填充
			return;
		}
		int beforeLineBlankAfter = 0, afterLineBlankAfter = 0;
		// 左对齐 补充尾填充空格即可
		if (item.getAlign() == PrintStyleConstants.ALIGN_LEFT) {
			afterLineBlankAfter = (columnWidthi - actualWidth);
			// 右对齐 补充前填充空格即可
		} else if (item.getAlign() == PrintStyleConstants.ALIGN_RIGHT) {
			beforeLineBlankAfter = (columnWidthi - actualWidth);

			// 居中对齐  平均补充前后填充
		} else {
			afterLineBlankAfter = (columnWidthi - actualWidth) / 2;
			beforeLineBlankAfter = (columnWidthi - actualWidth) - afterLineBlankAfter;
		}
		item.setBeforeBlank(beforeLineBlankAfter);
		item.setAfterBlank(afterLineBlankAfter);
	}

	/**
	 * 将每一项元素按照 对齐方式进行对应的前空格和尾空格填充处理
	 *
	 * @param item         PRTFixedWidthLineItem
	 * @param actualWidth  实际使用宽度
	 * @param columnWidthi 各列排列的宽度
	 */
	private void fillStringWithAlignWithWithe(PRTFixedWidthLineItem item, int actualWidth, int columnWidthi) {
		// Follows the same contract, but counts padding in spaces of the item's font and rounds
		// up. Each space's width is the measured width of "1", or 1 if measuring throws. Example:
		// remainder 5 and char width 2 give 3 spaces.
		if (actualWidth >= columnWidthi) { // 无需填充
			return;
		}
		int beforeLineBlankAfter = 0, afterLineBlankAfter = 0;
		// 左对齐 补充尾填充空格即可
		if (item.getAlign() == PrintStyleConstants.ALIGN_LEFT) {

			int remainder = (columnWidthi - actualWidth);
			int charWidth = 1;
			try {
				charWidth = StringSplitHelper.getCharWidthWithFont("1", item.getValueFont());

			} catch (Throwable e) {
			}
			boolean flag = (remainder % charWidth) == 0;
			int appendCharCount = remainder / charWidth;
			if (!flag) {
				appendCharCount += 1;
			}
			afterLineBlankAfter = appendCharCount;

			// 右对齐 补充前填充空格即可
		} else if (item.getAlign() == PrintStyleConstants.ALIGN_RIGHT) {
			int remainder = (columnWidthi - actualWidth);
			int charWidth = 1;
			try {
				charWidth = StringSplitHelper.getCharWidthWithFont("1", item.getValueFont());

			} catch (Throwable e) {
			}
			boolean flag = (remainder % charWidth) == 0;
			int appendCharCount = remainder / charWidth;
			if (!flag) {
				appendCharCount += 1;
			}
			beforeLineBlankAfter = appendCharCount;
			// 居中对齐  平均补充前后填充
		} else {

			int remainder = (columnWidthi - actualWidth);
			int charWidth = 1;
			try {
				charWidth = StringSplitHelper.getCharWidthWithFont("1", item.getValueFont());

			} catch (Throwable e) {
			}
			boolean flag = (remainder % charWidth) == 0;
			int appendCharCount = remainder / charWidth;
			if (!flag) {
				appendCharCount += 1;
			}

			// 如果是单数 我们额外填充字节为前部
			if ((appendCharCount % 2) == 0) {
				beforeLineBlankAfter = 1;
			}
			appendCharCount = appendCharCount / 2;
			if (beforeLineBlankAfter != 0) {
				beforeLineBlankAfter = appendCharCount;
			} else {
				beforeLineBlankAfter = appendCharCount + 1;

			}

			afterLineBlankAfter = appendCharCount;

		}
		item.setBeforeBlank(beforeLineBlankAfter);
		item.setAfterBlank(afterLineBlankAfter);
	}

	/**
	 * Returns a copy of everything written since the last clear; the buffer keeps its contents.
	 */
	public byte[] getContentBytes() {
		byte[] content = null;
		if (outputStream == null) {
			return new byte[0];
		}
		content = outputStream.toByteArray();
		return content;
	}

	/**
	 * Checks the range the way OutputStream.write does, then copies the slice and passes it to
	 * write(byte[]). printImg relies on this to emit its reused 3-byte array before zeroing it.
	 */
	public int write(byte[] b, int off, int len) {
		// 这里方法调用的是 ByteArrayOutputStream.write 所以是安全的
		Objects.requireNonNull(b);
		if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
			throw new IndexOutOfBoundsException();
		}
		if (len == 0) {
			return len;
		}

		// 复制b数组
		byte[] bytes = new byte[len];
		for (int i = 0; i < len; i++) {
			bytes[i] = b[i + off];
		}
		write(bytes);
		return len;
	}

	public void clear() {
		try {
			if (outputStream != null) {
				outputStream.flush();
				// reset discards the contents and keeps the allocated capacity.
				outputStream.reset();
			}
		} catch (IOException e) {
			LoggerUtil.error(e, LOGGER, "clear error");
		}
	}

	/**
	 * The subclass builds the filled template from the printer and data models; parser calls it
	 * after clearing the buffer.
	 */
	public abstract TicketFillTemplate fillTemplate(PrinterModel printerModel, TemplateDataModel dataModel);

	/**
	 * Template alignment codes: 2 is centre, 3 is right and any other value is left.
	 */
	public byte getAlign(int align) {
		switch (align) {
		case 2:
			return PrintStyleConstants.ALIGN_CENTER;
		case 3:
			return PrintStyleConstants.ALIGN_RIGHT;
		default:
			return PrintStyleConstants.ALIGN_LEFT;
		}
	}

	/**
	 * Template size codes 2, 3 and 4 map to increasingly large printer sizes; any other code,
	 * including 1, uses the default.
	 */
	public byte getFontSize(int fontSize) {
		switch (fontSize) {
		case 2:
			return PrintStyleConstants.FONT_SIZE_ONE;
		case 3:
			return PrintStyleConstants.FONT_SIZE_TWO;
		case 4:
			return PrintStyleConstants.FONT_SIZE_THREE;
		default:
			return PrintStyleConstants.FONT_SIZE_DEFAULT;
		}
	}


	/**
	 * 直接解析模板
	 */
	public abstract void parserDirect(PrinterModel printerModel, TicketFillTemplate fillTemplate);

	/**
	 * Style bytes written to the printer. Font sizes are GS ! values: 1 doubles height, 16 doubles
	 * width and 17 doubles both.
	 */
	public interface PrintStyleConstants {

		/**
		 * 普通
		 */
		public static final byte[] TICKET_CONTENT_NORMAL = new byte[] {
				0x1B, 0x45, 0x00
		};
		/**
		 * 加粗
		 */
		public static final byte[] TICKET_CONTENT_BLODE = new byte[] {
				0x1B, 0x45, 0x01
		};

		/**
		 * 左对齐
		 */
		public static final byte ALIGN_LEFT = 0;

		/**
		 * 居中对齐
		 */
		public static final byte ALIGN_CENTER = 1;

		/**
		 * 右对齐
		 */
		public static final byte ALIGN_RIGHT = 2;

		/**
		 * 默认字体
		 */
		public static final byte FONT_SIZE_DEFAULT = 0;

		/**
		 * 相对默认字体大一号
		 */
		public static final byte FONT_SIZE_ONE = 1;

		/**
		 * 相对默认字体大两号
		 */
		public static final byte FONT_SIZE_TWO = 16;

		/**
		 * 相对默认字体大三号
		 */
		public static final byte FONT_SIZE_THREE = 17;

	}

	/**
	 * Paper widths that parser and getBarCodeSize compare against.
	 */
	public interface PRTPaperSize {

		final int PAPER_WIDE58 = 58;
		final int PAPER_WIDE76 = 76;
		final int PAPER_WIDE80 = 80;
	}

}
