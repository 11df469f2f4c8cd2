package com.example.usuducation.view.imageutils;

import androidx.appcompat.app.AppCompatActivity;

/** TODO(area A): crops the image at extra "path" and returns the result's path. */
public class CropImageActivity extends AppCompatActivity {
}
