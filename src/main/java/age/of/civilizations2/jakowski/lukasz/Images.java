package age.of.civilizations2.jakowski.lukasz;

// Each names a PNG in UI/; the art is missing, so each is a blank placeholder.
enum Images {
    top_gold, new_game_top_edge_title, line_32_off1, gradient, pix255_255_255, slider_gradient, flag_rect, top_left, new_game_top_edge_line, flag
}
