[
  {"name": "विद्यालय समाचार (School news)", "icon": "https://news-feed.example/icons/news.png", "url": "https://news-feed.example/images/1.png", "post_url": "https://news-feed.example/posts/1"},
  {"name": "Teachers' training camp", "icon": "https://news-feed.example/icons/news.png", "url": "https://news-feed.example/images/2.png", "post_url": "https://news-feed.example/posts/2"},
  {"name": "New mid-day meal rates", "icon": "https://news-feed.example/icons/news.png", "url": "https://news-feed.example/images/3.png", "post_url": "https://news-feed.example/posts/3"}
]
