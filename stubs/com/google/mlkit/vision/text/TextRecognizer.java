package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.Apertium;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): hands the picture, as a PNG, to Debian's
 * tesseract and builds the text and its blocks from tesseract's TSV output (one row a word, with
 * its block number and box). A failing tesseract fails the task.
 */
public class TextRecognizer {

    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(Apertium.EXECUTOR, () -> {
            File png = File.createTempFile("ocr", ".png");
            try {
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return recognise(png);
            } finally {
                png.delete();
            }
        });
    }

    private static Text recognise(File png) throws Exception {
        Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "tsv").start();
        Map<String, StringBuilder> texts = new LinkedHashMap<>();
        Map<String, Rect> boxes = new LinkedHashMap<>();
        String lastLine = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            reader.readLine();
            for (String row; (row = reader.readLine()) != null; ) {
                String[] cells = row.split("\t", -1);
                if (cells.length < 12 || cells[11].trim().isEmpty()) {
                    continue;
                }
                String block = cells[2];
                String line = block + "/" + cells[3] + "/" + cells[4];
                int left = Integer.parseInt(cells[6]);
                int top = Integer.parseInt(cells[7]);
                Rect word = new Rect(left, top, left + Integer.parseInt(cells[8]), top + Integer.parseInt(cells[9]));
                StringBuilder text = texts.get(block);
                if (text == null) {
                    texts.put(block, new StringBuilder(cells[11]));
                    boxes.put(block, word);
                } else {
                    text.append(line.equals(lastLine) ? " " : "\n").append(cells[11]);
                    boxes.get(block).union(word);
                }
                lastLine = line;
            }
        }
        if (process.waitFor() != 0) {
            throw new MlKitException("tesseract failed with exit code " + process.exitValue());
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (String block : texts.keySet()) {
            // Blocks here hold only text and a box, without the lines and elements that ML Kit's
            // blocks carry.
            blocks.add(new Text.TextBlock(texts.get(block).toString(), boxes.get(block)));
            all.append(all.length() == 0 ? "" : "\n").append(texts.get(block));
        }
        return new Text(all.toString(), blocks);
    }
}
