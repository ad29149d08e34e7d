CREATE TABLE categories (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE words (id INTEGER PRIMARY KEY, text TEXT NOT NULL, category_id INTEGER REFERENCES categories(id), image_type INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0);
CREATE TABLE meanings (word_id INTEGER NOT NULL REFERENCES words(id), lang TEXT NOT NULL, text TEXT NOT NULL, PRIMARY KEY (word_id, lang));
CREATE TABLE bookmark_lists (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE bookmarks (list_id INTEGER NOT NULL REFERENCES bookmark_lists(id), word_id INTEGER NOT NULL REFERENCES words(id), PRIMARY KEY (list_id, word_id));
INSERT INTO categories VALUES (1, 'Nature'), (2, 'Food');
INSERT INTO words VALUES (1, 'river', 1, 0, 0), (2, 'bread', 2, 1, 0), (3, 'journey', NULL, 0, 0), (4, 'mountain', 1, 1, 0), (5, 'apple', 2, 0, 0), (6, 'friendship', NULL, 1, 0), (7, 'candle', NULL, 0, 0);
INSERT INTO meanings VALUES
(1, 'en', 'a large natural stream of water'), (1, 'de', 'ein großer natürlicher Wasserlauf'),
(2, 'en', 'food made of flour, water and yeast, baked'), (2, 'de', 'gebackenes Lebensmittel aus Mehl, Wasser und Hefe'),
(3, 'en', 'an act of travelling from one place to another'), (3, 'de', 'das Reisen von einem Ort zu einem anderen'),
(4, 'en', 'a very high hill'), (4, 'de', 'ein sehr hoher Hügel'),
(5, 'en', 'a round fruit with red or green skin'), (5, 'de', 'eine runde Frucht mit roter oder grüner Schale'),
(6, 'en', 'the relationship between friends'), (6, 'de', 'die Beziehung zwischen Freunden'),
(7, 'en', 'a stick of wax with a wick that burns'), (7, 'de', 'ein Stab aus Wachs mit einem brennenden Docht');
INSERT INTO bookmark_lists VALUES (1, 'Favourites'), (2, 'To learn');
